// Stand-in for the obfuscated base class of the app's top-level routes (Home, Imprint, AppVideo ...), merged with static helpers; its companion also holds the app's load-error mapping.
package com.google.android.gms.internal.cast

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.LoadError
import app.data.toErrorState
import app.ui.items.ErrorState
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

abstract class m_2 {
    companion object {
        /**
         * The video screen's player, set up by config: the picture is drawn into one element.
         * The stand-in draws nothing, so the element holds no text.
         */
        @JvmStatic
        fun c(config: Any, modifier: Modifier) {
            Composer.current.element(modifier.clickAction) {}
        }

        /** RxJava's Exceptions.throwIfFatal. */
        @JvmStatic
        fun F(e: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e)

        @JvmStatic
        fun H(error: LoadError): ErrorState = error.toErrorState()

        /** Koin's resolveViewModel: the store keeps one view model per class, and Koin makes it the first time. */
        @JvmStatic
        fun E(vmClass: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, scope: Scope, qualifier: Qualifier?): ViewModel {
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = scope.get(vmClass, qualifier)
            }
            // Koin adds the qualifier to the store key when one is given; this stub keys by class
            // alone, so one class's qualified view models share an instance.
            return ViewModelProvider(store, factory, extras).get(vmClass.java)
        }
    }
}
