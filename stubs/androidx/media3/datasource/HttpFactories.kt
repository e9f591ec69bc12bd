// Adapter: media3's HttpDataSource.Factory (r_2) under its obfuscated name, for Kotlin callers.
package androidx.media3.datasource

typealias r_2 = HttpDataSource.Factory
