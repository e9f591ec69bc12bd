/*
 * A BaseTask that reads two longs from a shared map under keys 1 and 2, passes them with a Context
 * and View to the reflected method, and writes two of the results back under the same keys. It
 * then sets two flag bits on the shared request resource. The map is changed in place, so callers
 * see the updated values after run.
 */
package ads;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class ContextViewTask extends BaseTask {
  public final HashMap values;
  public final View view;
  public final Context context;

  public ContextViewTask(ReflectionHelper reflectionHelper, TaskContext taskContext, int paramInt, HashMap paramHashMap, View paramView, Context paramContext) {
	super(reflectionHelper, "FdWssDbNTznwvaSwEiy9othUceULqhXS0NiSaXeIdQIZaN4heVunXmsWFB1bgBsj", 
      "TzSv7daGpoQT8oD5/4InNN3RgkXJj97JjsqWOgmaIOK=", taskContext, paramInt, 85);
    this.values = paramHashMap;
    this.view = paramView;
    this.context = paramContext;
  }

  @Override
  public final void run() throws IllegalAccessException, InvocationTargetException {
	long[] navigationInfo = new long[2];
	// A missing key is sent as Long.MIN_VALUE, so the method gets a defined value for an absent
	// entry.
	navigationInfo[0] = this.values.containsKey(Integer.valueOf(1)) ? ((Long)this.values.get(Integer.valueOf(1))).longValue() : -9223372036854775808L;
	navigationInfo[1] = this.values.containsKey(Integer.valueOf(2)) ? ((Long)this.values.get(Integer.valueOf(2))).longValue() : -9223372036854775808L;

    Context context = this.context;
    // Falls back to the helper's Context when none was given to the constructor.
    if (context == null)
      context = helper.context;
    // The result must have at least four elements; indices 1 and 3 are written back to keys 1 and
    // 2.
    long[] arrayOfLong = (long[])method.invoke(null, navigationInfo, context, this.view);
    long l1 = arrayOfLong[0];
    this.values.put(Integer.valueOf(1), Long.valueOf(arrayOfLong[1]));
    long l2 = arrayOfLong[2];
    this.values.put(Integer.valueOf(2), Long.valueOf(arrayOfLong[3]));

    // Both flag bits are set under the resource lock. ensureWritable runs before each write to
    // instance.
    synchronized (this.resource) {
      SharedResource startBit = this.resource;
      startBit.ensureWritable();
      ((RequestFlags)startBit.instance).flags |= 2048;

      startBit = this.resource;
      startBit.ensureWritable();
      ((RequestFlags)startBit.instance).flags |= 4096;
    }
  }
}
