/*
 * An immutable success flag paired with an optional exception. Two shared instances are built at
 * class load unless ObjectRef.GENERATE_CAUSES is set.
 */
package ads;

public final class CachedResult
{
  public static CachedResult FAILURE_INSTANCE;
  public static CachedResult SUCCESS_INSTANCE;
  public final boolean success;
  public final RuntimeException exception;

  static
  {
    // When causes are generated, both shared instances stay null, so callers must build their own
    // results.
    if (ObjectRef.GENERATE_CAUSES) {
    	FAILURE_INSTANCE = (SUCCESS_INSTANCE = null);
    }
    else {
      FAILURE_INSTANCE = new CachedResult(false, null);
      SUCCESS_INSTANCE = new CachedResult(true, null);
    }
  }

  public CachedResult(boolean success, RuntimeException e) {
    this.success = success;
    this.exception = e;
  }
}
