/*
 * Holds a mutable KeysetHandle behind a shared INSTANCE. Any two holders compare equal and share
 * one constant hash whatever keyset they hold.
 */
package ads;

public final class KeyHandleHolder {
  public static final KeyHandleHolder INSTANCE = new KeyHandleHolder();
	public KeysetHandle keyset = null;

	@Override
	public final boolean equals(java.lang.Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj == null) || (obj.getClass() != KeyHandleHolder.class)) {
			return false;
		}
		final KeyHandleHolder that = (KeyHandleHolder) obj;
		return true;
	}

	@Override
	public final int hashCode() {
		return 486696559;
	}
}
