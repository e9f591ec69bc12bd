// Adapter for lifecycle's view-tree owner lookups (lifecycle owner, view model store owner) and viewModelScope, under the obfuscated name.
package androidx.lifecycle

import android.view.View

object W_2 {
    /** viewModelScope: one scope per view model, on the main thread, cancelled when it is cleared. */
    @JvmStatic
    fun j(viewModel: ViewModel): scope.CloseableScope =
        viewModel.getTag<scope.CloseableScope>(SCOPE_KEY)
            ?: viewModel.setTagIfAbsent(
                SCOPE_KEY,
                scope.CloseableScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate),
            )

    private const val SCOPE_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

    @JvmStatic
    fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun g(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun l(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun m(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
