// Adapter: Feign's decoder under the made-up name the files use.
package decoding

typealias ResponseDecoder = feign.codec.Decoder
