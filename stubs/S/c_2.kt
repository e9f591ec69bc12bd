// Adapter: Koin's single-definition registration under the obfuscated name the files use.
package S

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object c_2 {
    /** Indexes a singleton factory for [definition] in [module] and returns it. */
    @OptIn(KoinInternalApi::class)
    fun f(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
