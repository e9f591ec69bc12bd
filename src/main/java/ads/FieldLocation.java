package ads;

/**
 * Describes the location of a field by its type, an int position and a long offset.
 */
public final class FieldLocation {

  public final long offset;

  public final FieldType owner;

  public final int address;

  public FieldLocation(FieldType owner, int address, long offset) {
    this.owner = owner;
    this.address = address;
    this.offset = offset;
  }
}
