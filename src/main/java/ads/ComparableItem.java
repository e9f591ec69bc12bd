/*
 * An abstract item that carries a rank, an index and an owner CodecConfig; subclasses supply
 * getSize and isSameAs.
 */
package ads;

public abstract class ComparableItem
{
  public CodecConfig owner;
  public final int rank;
  public final int index;

  public ComparableItem(int rank, QueryParams params, int index)
  {
    this.rank = rank;
    this.index = index;

    params.getClass(); throw null;
  }

  public abstract int getSize();

  public abstract boolean isSameAs(ComparableItem comparableItem);
}
