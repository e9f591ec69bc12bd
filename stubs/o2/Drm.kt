// Adapter: media3's DrmSessionManager (l) and DrmSessionEventListener.EventDispatcher (h_2) under their obfuscated names, for Kotlin callers.
package o2

typealias l = androidx.media3.exoplayer.drm.DrmSessionManager
typealias h_2 = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
