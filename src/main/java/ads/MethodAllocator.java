/*
 * Creates instances by reflection after TypeChecks has vetted the class, calling a static factory
 * with the class and Object.class.
 */
package ads;

import app.media.TypeChecks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends Allocator {
	public final Method factoryMethod;

	public MethodAllocator(Method factoryMethod) {
		this.factoryMethod = factoryMethod;
	}

	@Override
	public final Object allocate(Class<?> paramClass)
			throws IllegalAccessException, InvocationTargetException {
		// A non-null reason stops allocation with an AssertionError before the reflective call.
		String reason = TypeChecks.reasonFor(paramClass);
		if (reason != null)
			throw new AssertionError(
					"UnsafeAllocator is used for non-instantiable type: "
							.concat(reason));

		Object[] args = { paramClass, Object.class };
		return this.factoryMethod.invoke(null, args);
	}
}
