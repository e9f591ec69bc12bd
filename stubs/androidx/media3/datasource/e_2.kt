// Adapter: media3's DataSource.Factory under its obfuscated name, for Kotlin callers.
package androidx.media3.datasource

typealias e_2 = DataSource.Factory
