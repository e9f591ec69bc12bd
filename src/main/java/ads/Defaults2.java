package ads;

/** A wrapper class that holds a {@link RequestFlags} instance. */
public final class Defaults2 {
  /**
   * The same instance as RequestFlags.DEFAULT.
   */
  public static final RequestFlags DEFAULT = RequestFlags.DEFAULT;
}
