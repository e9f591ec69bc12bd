// Adapter: media3's LoadErrorHandlingPolicy (s) and Loader.LoadErrorAction (u_2) under their obfuscated names, for Kotlin callers.
package androidx.media3.exoplayer.upstream

typealias s = LoadErrorHandlingPolicy
typealias u_2 = Loader.LoadErrorAction
