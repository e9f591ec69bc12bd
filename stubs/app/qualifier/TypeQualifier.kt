// Adapter: Koin's TypeQualifier under the made-up name the files use.
package app.qualifier

typealias TypeQualifier = org.koin.core.qualifier.TypeQualifier
