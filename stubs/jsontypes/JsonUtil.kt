// Adapter: Moshi's internal Util (NO_ANNOTATIONS) under the made-up name the files use.
package jsontypes

typealias JsonUtil = com.squareup.moshi.internal.Util
