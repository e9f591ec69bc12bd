// Adapter: Koin's ParametersHolder under the made-up name the files use.
package app.parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
