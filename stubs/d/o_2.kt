// Adapter for androidx.activity's ComponentActivity under its obfuscated name.
package d

typealias o_2 = androidx.activity.ComponentActivity
