// Adapter: media3's AnalyticsListener.EventTime under its obfuscated name, for Kotlin callers.
package androidx.media3.exoplayer.analytics

typealias a_2 = AnalyticsListener.EventTime
