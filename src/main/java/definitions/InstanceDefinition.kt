/*
 * Koin definition function that hands back the same stored value on every call, whatever the scope
 * and parameters, so objects made outside the container can be registered.
 */
package definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The app module's definitions of instances made before the container starts: each returns
 * [value] as it was given. [code] tells which binding it is (1 start-up dependencies, 2 async
 * config, 3 fallback config).
 */
class InstanceDefinition<T>(@JvmField val value: T, @JvmField val code: Int) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = value
}
