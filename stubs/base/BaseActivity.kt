// Adapter for androidx.fragment's FragmentActivity (a ComponentActivity), under the name the activity extends; the consent SDK shows its preferences on one.
package base

typealias BaseActivity = androidx.fragment.app.FragmentActivity
