// Adapter: androidx.fragment's FragmentActivity under its obfuscated name.
package androidx.fragment.app

typealias L_2 = FragmentActivity
