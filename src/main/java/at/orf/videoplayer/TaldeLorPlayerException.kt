package at.orf.videoplayer

/** Generic exception class for the video player. */
public class TaldeLorPlayerException(message: String?, cause: Throwable?) : Exception(message, cause)
