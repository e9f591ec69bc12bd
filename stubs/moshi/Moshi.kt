// Adapter: Moshi under the made-up `moshi` package the measurement SDK's files use.
package moshi

typealias Moshi = com.squareup.moshi.Moshi
