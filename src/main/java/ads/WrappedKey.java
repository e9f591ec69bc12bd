/*
 * Wraps a key together with pending and active flags and a FlagSet. Equality and hashing depend
 * only on the key, so two wrappers of equal keys match in hash collections whatever their flags.
 */
package ads;

import util.FlagSet;

public final class WrappedKey {
  public final Object key;
  public boolean pending;
  public boolean active;
  public FlagSet lock;

  public WrappedKey(Object paramObject) {
    this.key = paramObject;
    this.lock = new FlagSet(1);
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if (paramObject != null) {
      Class<?> localClass = paramObject.getClass();
      // Requires the exact WrappedKey class, so subclasses and other types never compare equal.
      if (WrappedKey.class == localClass) {
        WrappedKey other = (WrappedKey) paramObject;
        return this.key.equals(other.key);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Delegates to the key, so a null key makes hashCode throw NullPointerException.
    return this.key.hashCode();
  }
}
