// Adapter for androidx.activity's ComponentActivity, under the name the activity extends.
package base

typealias BaseActivity = androidx.activity.ComponentActivity
