// Adapter: Feign's Jackson decoder under the obfuscated name the files use.
package Q0

typealias F_2 = feign.jackson.JacksonDecoder
