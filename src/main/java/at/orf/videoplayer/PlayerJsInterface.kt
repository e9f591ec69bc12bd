/*
 * Receives two calls from the player's JavaScript. A close request is forwarded to the player
 * callbacks. A JSON seekbar rectangle is parsed with Gson and forwarded as an Android Rect. Both
 * methods return null to the script.
 */
package at.orf.videoplayer

import android.graphics.Rect
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import callbacks.PlayerCallbacks
import logging.LogUtils
import playback.PlayerLogger
import playback.PlayerRef

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Interface which allows the player's JavaScript to communicate with the Android SDK.
 */
internal class PlayerJsInterface(private val playerRef: PlayerRef, private val logger: PlayerLogger) {

    @Keep
    private data class SeekbarRect(
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
        val left: Float,
    )

    @JavascriptInterface
    fun player_close(data: String): String? {
        (playerRef as PlayerCallbacks).onClose()
        return null
    }

    @JavascriptInterface
    fun return_seekbar_rect(data: String): String? {
        try {
            val rect = Gson().fromJson(data, SeekbarRect::class.java)
            // The Rect uses only left, top, right and bottom, each truncated toward zero, so 10.7
            // becomes 10.
            LogUtils.info(logger.tag, "Parsed seekbar from js callback: $rect")
            (playerRef as PlayerCallbacks).setSeekbarRect(
                Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            )
        } catch (e: JsonSyntaxException) {
            LogUtils.error(logger.tag, "Failed to parse seekbar rect with string data: $data", e)
        }
        return null
    }
}
