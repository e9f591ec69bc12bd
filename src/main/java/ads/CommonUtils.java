/*
 * Static helpers shared by the package. The argument, state and index checks throw with messages
 * built by the lenient format method. The Android log wrappers hold one shared lock around each
 * write. The future helpers keep a thread's interrupt status and wrap failures by their cause
 * type. The remaining methods cover MediaFormat setup, tracing, hex output and a JavaScript bridge
 * call into a WebView, plus keyset helpers that decode and parse serialized keysets and turn parse
 * failures into GeneralSecurityException.
 */
package ads;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import encoding.Base64Codec;
import com.google.common.util.concurrent.ExecutionError;
import app.media.DispatchHolder;
import support.SerializationHelpers;
import tasks.LoadUrlTask;
import text.StringConcat;

import com.google.ads.interactivemedia.v3.internal.azl;
import com.google.ads.interactivemedia.v3.internal.bqw;
import com.google.ads.interactivemedia.v3.internal.bs;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CommonUtils {
  /**
   * Monitor held around every Log call here and around stack-trace rendering in describeThrowable,
   * so these run one at a time across threads.
   */
  public static final Object LOG_LOCK = new Object();
  /**
   * Flag definition keyed by the gads string, with Boolean.FALSE as its default value.
   */
  public static final DispatchHolder ENABLE_ADSHIELD_INSTRUMENTATION = new DispatchHolder(16, "gads:adshield:enable_adshield_instrumentation", Boolean.FALSE);
  public static final int[] SIZE_TABLE = new int[] { 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048 };

  /**
   * Accepts 0 <= start <= end <= size. On failure the message names the first bad bound: start
   * outside [0, size], then end outside [0, size], else the ordering. Example: start 3, end 2,
   * size 5 gives "end index (2) must not be less than start index (3)".
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size)
      throw new IndexOutOfBoundsException(
              start < 0 || start > size ? badPositionIndex(start, size, "start index")
              : (end < 0 || end > size ? badPositionIndex(end, size, "end index")
              : format("end index (%s) must not be less than start index (%s)", end, start)));
  }

  public static void checkState(boolean condition) {
    if (!condition)
      throw new IllegalStateException();
  }

  /**
   * The message is built before locking, because describeThrowable takes LOG_LOCK on its own.
   */
  public static void logErrorWithCause(String tag, Throwable stackTrace, String msg) {
    msg = describeThrowable(msg, stackTrace);
    synchronized (LOG_LOCK) {
      Log.e(tag, msg);
    }
  }

  public static void logInfo(String tag, String msg) {
    synchronized (LOG_LOCK) {
      Log.i(tag, msg);
    }
  }

  public static void logDebug(String tag, String msg) {
    synchronized (LOG_LOCK) {
      Log.d(tag, msg);
    }
  }

  /**
   * Valid range is [0, size). The negative-index message is chosen first, so a negative size only
   * raises IllegalArgumentException when index is non-negative. Example: index 5, size 3 gives
   * "index (5) must be less than size (3)".
   */
  public static void checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      String desc = null;
      if (index < 0) {
        desc = format("%s (%s) must not be negative", "index", index);
      } else if (size < 0) {
        throw new IllegalArgumentException(StringConcat.concatInt(size, "negative size: "));
      } else {
        desc = format("%s (%s) must be less than size (%s)", "index", index, size);
      }
      throw new IndexOutOfBoundsException(desc);
    }
  }

  public static void checkArgumentTrue(boolean argument) {
    if (!argument)
      throw new IllegalArgumentException();
  }

  /**
   * Cast then round-trip compare detects overflow: 2147483648L casts to -2147483648, which no
   * longer equals the input, so it throws "Out of range: 2147483648".
   */
  public static int longToIntExact(long value) {
    int result = (int) value;
    if ((long) result != value)
      throw new IllegalArgumentException(format("Out of range: %s", value));
    return result;
  }

  public static void logWarningWithCause(String tag, String s, Exception e) {
    s = describeThrowable(s, e);
    logWarning(tag, s);
  }

  public static void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size)
      throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
  }

  public static void checkArgumentFlag(boolean expression) {
    if (!expression)
      throw new IllegalArgumentException();
  }

  /**
   * Appends an indented rendering of throwable to s. If any link in the cause chain is an
   * UnknownHostException, a short marker replaces the full trace. Tabs become four spaces and
   * every newline gains two leading spaces, so the trace nests under the message. A null throwable
   * or an empty trace returns s unchanged.
   */
  public static String describeThrowable(String s, Throwable throwable) {
    String st = null;
    synchronized (LOG_LOCK) {
      if (throwable != null) {
        Throwable cause = throwable;
        // Walks getCause links and stops at the first UnknownHostException found anywhere in the
        // chain.
        while (cause != null) {
          if (cause instanceof UnknownHostException) {
            st = "UnknownHostException (no network)";
            break;
          }
          cause = cause.getCause();
        }

        if (st == null) {
          st = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
        }
      }
    }
    if (!TextUtils.isEmpty(st)) {
      String lineSeparator = "\n";
      st = st.replace(lineSeparator, "\n  ");
      s = s + "\n  " + st + "\n";
    }

    return s;
  }

  /**
   * Blocks on the future and discards its value on success. Interruption re-sets the flag and is
   * rethrown through ExceptionFactory. An Error cause becomes ExecutionError, a RuntimeException
   * cause becomes azl, and any other cause goes through ExceptionFactory.create. The exception
   * type is validated only when it is absent from the weak-reference cache, so repeat calls
   * usually skip the check.
   */
  public static void getChecked(final Future key) throws Exception {
    final ExceptionChecker checker = ExceptionFactory.factory;
    final Class<Exception> exceptionClass = Exception.class;
    Lock2.instance.getClass();
    final CopyOnWriteArraySet<WeakReference<Class<? extends Throwable>>> exceptionCache = ExceptionCache.cache;
    boolean match = false;
    for (WeakReference<Class<? extends Throwable>> weakReference : exceptionCache) {
      Class<? extends Throwable> cached = weakReference.get();
      if (exceptionClass.equals(cached)) {
        match = true;
        break;
      }
    }
    if (!match) {
      boolean runtime = RuntimeException.class.isAssignableFrom(exceptionClass);
      // The target type must be checked: a RuntimeException subclass fails here with
      // IllegalArgumentException.
      checkArgumentFormatted(!runtime, "Futures.getChecked exception type (%s) must not be a RuntimeException", exceptionClass);
      boolean valid;
      // Probes construction once; a RuntimeException or Error from ExceptionFactory.create marks
      // the type as unusable.
      try {
        ExceptionFactory.create(new Exception());
        valid = true;
      } catch (RuntimeException | Error e) {
        valid = false;
      }
      checkArgumentFormatted(valid, "Futures.getChecked exception type (%s) must be an accessible class with an accessible constructor whose parameters (if any) must be of type String and/or Throwable", exceptionClass);
      // Bounds the cache: past 1000 entries it is emptied before adding, so types are simply
      // validated again later.
      if (exceptionCache.size() > 1000)
        exceptionCache.clear();
      exceptionCache.add(new WeakReference(exceptionClass));
    }

    try {
      key.get();

      return;
    } catch (InterruptedException e) {
      // Catching InterruptedException clears the thread's status, so it is restored here for
      // callers to observe.
      Thread.currentThread().interrupt();

      throw ExceptionFactory.create(e);
    } catch (ExecutionException e) {
      final Throwable cause = e.getCause();

      if (cause instanceof Error)
        throw new ExecutionError((Error) cause);
      if (cause instanceof RuntimeException)
        throw new azl(cause);
      throw ExceptionFactory.create(cause);
    }
  }

  public static void requireNonNullState(Object value) {
    if (value == null)
      throw new IllegalStateException();
  }

  public static void checkIndexBounds(int index, int size) {
    if (index < 0 || index >= size)
      throw new IndexOutOfBoundsException();
  }

  public static void logError(String tag, String msg) {
    synchronized (LOG_LOCK) {
      Log.e(tag, msg);
    }
  }

  public static void checkArgumentOk(boolean expression) {
    if (!expression)
      throw new IllegalArgumentException();
  }

  public static void checkOrThrow(String msg, boolean condition) throws bs {
    if (!condition)
      throw new bs(msg);
  }

  /**
   * Retries the CAS only while the field still reads as expect by identity. A false result
   * therefore means some other value was actually seen in the field.
   */
  public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, ObjectRef target, Object expect, Object update) {
    while (true) {
      if (updater.compareAndSet(target, expect, update))
        return true;
      final Object current = updater.get(target);
      if (current != expect) {
        return false;
      } else {
        continue;
      }
    }
  }

  public static void logWarning(String tag, String s) {
    synchronized (LOG_LOCK) {
      Log.w(tag, s);
    }
  }

  /**
   * Lenient formatter that knows only %s. Each argument is first turned into a string in place in
   * args: null becomes "null", and a toString that throws is logged as a warning and replaced by
   * "<Class@hexhash threw ExceptionClass>". Placeholders are filled left to right; unmatched %s
   * stay literal and surplus arguments are appended in brackets. Example: format("a %s b", 1, 2)
   * gives "a 1 b [2]".
   */
  public static String format(String template, Object... args) {
    for (int i = 0; i < args.length; ++i) {
      Object arg = args[i];
      if (arg == null) {
        arg = "null";
      } else {
        try {
          arg = arg.toString();
        } catch (Exception e) {
          final String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
                  .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), e);
          arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[i] = arg;
    }

    // Capacity guess: the template length plus 16 characters per argument.
    final StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
    int argCount = 0;
    int placeholderPos = 0;
    int consumed = 0;

    // Stops when either the arguments or the %s occurrences run out; consumed always points just
    // past the last placeholder used.
    while (argCount < args.length && -1 != (placeholderPos = template.indexOf("%s", consumed))) {
      builder.append(template, consumed, placeholderPos);
      builder.append(args[argCount++]);
      consumed = placeholderPos + 2;
    }
    builder.append(template, consumed, template.length());

    // Leftover arguments are listed comma-separated inside " [...]" so that none are silently
    // lost.
    if (argCount < args.length) {
      builder.append(" [");
      builder.append(args[argCount++]);
      while (argCount < args.length) {
        builder.append(", ");
        builder.append(args[argCount++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public static void checkArgumentWithMessage(String message, boolean expression) {
    if (!expression)
      throw new IllegalArgumentException(String.valueOf(message));
  }

  /**
   * Trace sections exist only from API 18. Below that both beginTrace and endTrace do nothing, so
   * begin/end pairs stay balanced on every level.
   */
  public static void beginTrace(String sectionName) {
    if (PlatformInfo.apiLevel >= 18) // Build.VERSION_CODES.JELLY_BEAN_MR2
      Trace.beginSection(sectionName);
  }

  /**
   * Stores e only if no failure is recorded yet, so the first error wins. When another thread has
   * already stored one, that error is kept and e is dropped; the loop retries only while the
   * reference still reads null.
   */
  public static void setFailureOnce(final AtomicReference fullError, final RuntimeException e) {
    while (!fullError.compareAndSet(null, e)) {
      final RuntimeException currentError = (RuntimeException) fullError.get();
      /* Non-null means no update was necessary. */
      if (currentError != null)
        return;
    }
  }

  /**
   * Two lowercase hex digits per byte, high nibble first. Masking with 0xff maps negative bytes to
   * 0..255, so (byte) -1 gives "ff" and 10 gives "0a". An empty array gives "".
   */
  public static String toHex(byte[] bytes) {
    final char[] hexDigits = "0123456789abcdef".toCharArray();
    int length;
    final StringBuilder sb = new StringBuilder((length = bytes.length) + length);
    for (int i = 0; i < bytes.length; ++i) {
      final int byteVal = bytes[i] & 0xff;
      sb.append(hexDigits[byteVal >> 4]).append(hexDigits[byteVal & 0x0f]);
    }
    return sb.toString();
  }

  /**
   * Requires an already completed future, otherwise IllegalStateException. get() is retried across
   * interrupts, and the interrupt flag is re-asserted in finally so the interruption is not lost.
   */
  public static <V> V getUninterruptibly(final Future<V> future) throws ExecutionException {
    if (!future.isDone())
      throw new IllegalStateException(format("Future was expected to be done: %s", future));
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted)
        Thread.currentThread().interrupt();
    }
  }

  /**
   * Elements are copied once through toArray. Each one must be a Number and is truncated by
   * intValue, e.g. 3.9 gives 3 and 4294967296L gives 0; a null element fails on unboxing.
   */
  public static int[] toIntArray(Collection c) {
    // this list type is not supported here
    if (c instanceof SerializableRandomAccessList)
      throw new ClassCastException();
    final Object[] boxedArray = c.toArray();
    final int length = boxedArray.length;
    final int[] intArray = new int[length];
    for (int i = 0; i < length; i++)
      intArray[i] = ((Number) boxedArray[i]).intValue();
    return intArray;
  }

  public static void endTrace() {
    if (PlatformInfo.apiLevel >= 18) // Build.VERSION_CODES.JELLY_BEAN_MR2
      Trace.endSection();
  }

  /**
   * Folds the high 32 bits into the low 32 by XOR, the same as Long.hashCode. For key 0x100000002L
   * the halves are 1 and 2, so the result is 3.
   */
  public static int hashLong(long key) {
    final long unsigned = key >>> 32;
    final long xorKey = key ^ unsigned;
    final int vecloc = (int) xorKey;
    return vecloc;
  }

  /**
   * -1 marks an unset value, and then the key is left absent from the format instead of being
   * stored as -1.
   */
  public static void setOptionalInteger(MediaFormat format, String key, int value) {
    if (value != -1)
      format.setInteger(key, value);
  }

  /**
   * Each array is wrapped, not copied, under a key built from "csd-" and its list index, in list
   * order.
   */
  public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> csdBuffers) {
    for (int i = 0; i < csdBuffers.size(); i++) {
      mediaFormat.setByteBuffer(StringConcat.concatInt(i, "csd-"), ByteBuffer.wrap(csdBuffers.get(i)));
    }
  }

  /**
   * Builds a javascript: URL that calls omidBridge.<methodSignature>(...) only when
   * window.omidBridge is defined, then loads it. Arguments are rendered as follows: null becomes
   * "", a string starting with "{" is inserted as written, other strings are wrapped in double
   * quotes, and everything else uses toString. Example: ("m", "x", 5) yields "javascript:
   * if(window.omidBridge!==undefined){omidBridge.m(\"x\",5)}". A null WebView loads nothing.
   */
  public static void callOmidBridge(WebView webView, String methodSignature, Object... parameters) {
    if (null != webView) {
      final String methodName = "omidBridge";
      final StringBuilder sb = new StringBuilder(128);
      sb.append("javascript: if(window.").append(methodName).append("!==undefined){").append(methodName).append(".");
      sb.append(methodSignature).append("(");
      final int numParams;
      if ((numParams = parameters.length) > 0) {
        for (int i = 0; i < numParams; i++) {
          final Object parameter = parameters[i];
          if (null == parameter)
            sb.append("\"\"");
          else if (parameter instanceof String) {
            final String paramString = parameter.toString();
            if (paramString.startsWith("{")) {
              sb.append(paramString);
            } else {
              sb.append('\"');
              sb.append(paramString);
              sb.append('\"');
            }
          } else
            sb.append(parameter);
          sb.append(",");
        }
        // Removes the trailing comma left after the last argument; this runs only when at least
        // one argument was appended.
        sb.setLength(sb.length() - 1);
      }
      sb.append(")}");

      final String url = sb.toString();
        
      final Handler handler;
      // Called off the WebView's looper, the load is posted to its handler. On that thread, or
      // when the view has no handler yet, it loads right away.
      if ((null != (handler = webView.getHandler())) &&
              (Looper.myLooper() != handler.getLooper())) {
        final Runnable task = new LoadUrlTask(16, webView, url);
        handler.post(task);
      } else {
        webView.loadUrl(url);
      }
    } else {
      final String msg = "The WebView is null for ".concat(methodSignature);
    }
  }

  public static void checkArgumentFormatted(boolean expression, String errorMessageTemplate, Object p1) {
    if (!expression)
      throw new IllegalArgumentException(format(errorMessageTemplate, p1));
  }

  /**
   * Only builds the message text, except for a negative size with a non-negative index, which
   * throws IllegalArgumentException here.
   */
  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0)
      return format("%s (%s) must not be negative", desc, index);
    if (size < 0)
      throw new IllegalArgumentException(StringConcat.concatInt(size, "negative size: "));
    return format("%s (%s) must not be greater than size (%s)", desc, index, size);
  }

  /**
   * Parses the bytes as a KeysetProto with the thread-shared extension registry.
   */
  public static final KeysetHandle parseKeyset(final byte[] serialized) throws GeneralSecurityException {
    try {
      final KeysetProto keyset = (KeysetProto) ConnectionState.parseFrom(
              KeysetProto.DEFAULT_INSTANCE,
              /* input= */ serialized,
              ExtensionRegistryLite.THREAD_INSTANCE);
      Iterator iterator = keyset.keys.iterator();
      // a non-empty key list is rejected
      if (iterator.hasNext()) {
        if (iterator.next() != null)
          throw new ClassCastException();
        throw null;
      }

      if (keyset.keys.size <= 0)
        throw new GeneralSecurityException("empty keyset");
      final KeysetHandle keysetHandle = new KeysetHandle(keyset);
      return keysetHandle;
    } catch (bqw ex) {
      throw new GeneralSecurityException("invalid keyset");
    }
  }

  public static final SettingsStore createSettingsStore (Context context, HashMap hashMap) {
      return new SettingsStore(context, hashMap);
  }

  /**
   * Codes 1 to 9 map to token names; any other value, including 0 and negatives, reads as
   * END_DOCUMENT.
   */
  public static String jsonTokenName(final int token) {
    switch (token) {
      case 1:
              return "BEGIN_ARRAY";
      case 2:
              return "END_ARRAY";
      case 3:
              return "BEGIN_OBJECT";
      case 4:
              return "END_OBJECT";
      case 5:
              return "NAME";
      case 6:
              return "STRING";
      case 7:
              return "NUMBER";
      case 8:
              return "BOOLEAN";
      case 9:
              return "NULL";
      default:
              return "END_DOCUMENT";
    }
  }

  /**
   * Registers the AEAD wrapper first, then requires a registered manager for AeadPrimitive with a
   * non-null input primitive class before any key is examined. An empty key list throws "keyset
   * must contain at least one ENABLED key".
   */
  public static void validateKeyset(final KeysetHandle keysetHandle) throws GeneralSecurityException {
      KeyManagerRegistry.registerWrapper(new AeadPrimitiveWrapper());
      KeyManager km = (KeyManager) KeyManagerRegistry.managers.get(AeadPrimitive.class);
      if ((km == null ? null : km.inputPrimitiveClass()) == null) { 
              throw new GeneralSecurityException(
                    "No wrapper found for " + AeadPrimitive.class.getName());
      }

      int i = Version.current;
      Iterator iterator = ((KeysetProto) keysetHandle.keyset).keys.iterator();
      if (!iterator.hasNext()) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
      }
      throw SerializationHelpers.unexpectedKey(iterator);
  }

  /**
   * The encoded keyset comes from FlagRegistry.keysetFlag. When that is null or empty, it falls
   * back to invoking a static method located through lookup, and returns quietly when neither
   * gives a value. Invalid Base64 and GeneralSecurityException during parsing also end the call
   * without an error.
   */
  public static void initKeyset(ReflectionLookup lookup) throws ReflectiveOperationException {
      String encoded = (String) FlagRegistry.keysetFlag.get();
      if (encoded == null || encoded.length() == 0) {
            Method method;
            if (lookup != null && (method = lookup.findMethod("JUzcgAa7QiZMDmYjeHwtF22qOBbojTFP/5L28xsdeCx9uYvsAo6FDNhapuA6bStH",
                    "U55JZyt+fru+djXeCzNGPL143KELIHwp5RNEO07WiP4=")) != null) {
                  encoded = (String) method.invoke(null, (Object[]) null);
            } else {
                  encoded = null;
            }
            if (encoded == null) {
                  return;
            }
      }
      byte[] serialized;
      try {
            serialized = Base64Codec.decode(encoded, true);
      } catch (IllegalArgumentException e) {
            return;
      }
      try {
            KeysetHandle keysetHandle = parseKeyset(serialized);
            Iterator iterator = KeysetDefaults.template.keys.iterator();
            if (!iterator.hasNext()) {
                  validateKeyset(keysetHandle);
                  throw null;
            }
            if (iterator.next() != null) {
                  throw new ClassCastException();
            }
      } catch (GeneralSecurityException e) {
            return;
      }
      throw null;
  }

}
