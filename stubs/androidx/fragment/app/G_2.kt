// Adapter: androidx.fragment's Fragment under its obfuscated name.
package androidx.fragment.app

typealias G_2 = Fragment
