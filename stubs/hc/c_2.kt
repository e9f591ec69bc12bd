// Adapter: Koin's TypeQualifier under the obfuscated name the files use.
package hc

typealias c_2 = org.koin.core.qualifier.TypeQualifier
