// Adapter: media3's DataSource (f_2) and HttpDataSource (t_2) under their obfuscated names, for Kotlin callers.
package androidx.media3.datasource

typealias f_2 = DataSource
typealias t_2 = HttpDataSource
