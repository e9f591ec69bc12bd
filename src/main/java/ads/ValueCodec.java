package ads;

/**
 * Reads a value from a reader and writes a value to a writer.
 */
public abstract class ValueCodec {
  public abstract Object read(JsonReader2 reader);

  public abstract void write(JsonWriter2 writer, Object value);
}
