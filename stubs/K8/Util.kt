// Adapter: Moshi's internal Util (missing and unexpected-null errors) under the obfuscated package the files use.
package K8

typealias Util = com.squareup.moshi.internal.Util
