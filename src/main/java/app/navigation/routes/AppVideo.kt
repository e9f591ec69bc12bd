/*
 * Serializable route value holding a video id; AppVideoSerializer handles its encoding.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = AppVideoSerializer::class)
data class AppVideo(val videoId: String) : com.google.android.gms.internal.cast.m_2() {
    override fun toString(): String = "Video(videoId=$videoId)"
}
