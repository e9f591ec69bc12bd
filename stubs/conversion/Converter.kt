// Adapter: Retrofit's Moshi converter factory under the made-up name the files use.
package conversion

typealias Converter = converter.JsonConverterFactory
