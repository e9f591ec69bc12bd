// Stand-in for the ads SDK's signal-collector task base under a made-up name: the environment, the builder it writes to and the reflected method it calls.
package ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseTask {
    public final ReflectionHelper helper;
    public final ReflectionHelper clientConstants;
    public final SharedResource resource;
    public final int taskId;
    public final int kind;
    /** The method the two encoded names denote, or null where the lookup can't find it. */
    public final Method method;
    public final Method signatureMethod;

    public BaseTask(ReflectionHelper helper, String className, String methodName, TaskContext taskContext, int taskId, int kind) {
        this.helper = helper;
        this.clientConstants = helper;
        this.resource = taskContext;
        this.taskId = taskId;
        this.kind = kind;
        this.method = helper.lookup == null ? null : helper.lookup.findMethod(className, methodName);
        this.signatureMethod = method;
    }

    /** Collects this task's signal into the builder. */
    public void run() throws IllegalAccessException, InvocationTargetException {
        fetchSignature();
    }

    public void fetchSignature() throws IllegalAccessException, InvocationTargetException {
    }
}
