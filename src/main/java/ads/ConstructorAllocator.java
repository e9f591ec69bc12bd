/*
 * Creates instances by reflection after TypeChecks has vetted the class, passing the class and a
 * stored type id to a static method.
 */
package ads;

import app.media.TypeChecks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ConstructorAllocator extends Allocator {
  public final Method constructorMethod;
  public final int typeId;

  public ConstructorAllocator(int paramInt, Method paramMethod) {
    this.constructorMethod = paramMethod;
    this.typeId = paramInt;
  }

  @Override
  public final Object allocate(Class<?> paramClass) throws IllegalAccessException, InvocationTargetException {
    // A non-null reason means the class cannot be instantiated. The call fails with an
    // AssertionError before any reflective call.
    String reason = TypeChecks.reasonFor(paramClass);
    if (reason != null)
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));

    // A null receiver means constructorMethod must be static; it is called with the class and the
    // boxed typeId.
    return this.constructorMethod.invoke(null,
            new Object[]{paramClass, this.typeId});
  }
}
