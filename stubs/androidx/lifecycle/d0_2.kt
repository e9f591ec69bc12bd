// Adapter: lifecycle's ViewModelProvider.Factory under its obfuscated name.
package androidx.lifecycle

typealias d0_2 = ViewModelProvider.Factory
