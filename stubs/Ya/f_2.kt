// Stand-in for an obfuscated growable list type under its obfuscated name.
package Ya

typealias f_2<E> = java.util.ArrayList<E>
