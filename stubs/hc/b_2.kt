// Adapter: Koin's Qualifier under the obfuscated name the files use.
package hc

typealias b_2 = org.koin.core.qualifier.Qualifier
