// Adapter: lifecycle's view model CreationExtras under the made-up name the files use.
package creation

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
