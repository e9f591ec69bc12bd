// Adapter: Feign's request body encoder under the made-up name the files use.
package encoding

typealias Encoder = feign.codec.Encoder
