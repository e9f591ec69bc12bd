/*
 * Holds shared byte constants: the UTF-8 charset, one zero-length array and a ByteBuffer that
 * wraps that same array. It also has a helper that folds a long into an int hash.
 */
package ads;

import com.google.ads.interactivemedia.v3.internal.bqw;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {
	public static final Charset UTF_8;
	public static final byte[] EMPTY_BYTES;
	public static final ByteBuffer EMPTY_BUFFER;

	static {
		Charset.forName("US-ASCII");
		UTF_8 = Charset.forName("UTF-8");
		Charset.forName("ISO-8859-1");

		// EMPTY_BUFFER wraps this exact array, so both constants share one backing store.
		EMPTY_BYTES = new byte[0];
		EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

		// Bounds check of an empty input; never fails
		int m = 0 - 0 + 0;
		if (m < 0) {
			bqw localbqw;
			try {
				throw bqw.e();
			} catch (bqw locale) {
				localbqw = locale;
			}
			throw new IllegalArgumentException(localbqw);
		}
		if (m > Integer.MAX_VALUE) {
			bqw localbqw;
			try {
				throw bqw.f();
			} catch (bqw locale) {
				localbqw = locale;
			}
			throw new IllegalArgumentException(localbqw);
		}
	}

	/**
	 * XORs the high 32 bits into the low 32 bits, then keeps the low half. For example,
	 * 0x100000001 gives 1 ^ 1 in the low word, so the result is 0.
	 */
	public static int hashLong(long paramLong) {
		return (int) (paramLong ^ paramLong >>> 32);
	}
}
