package app.content

/** Where a video's stream is looked up; the implementations say which service the id belongs to. */
sealed interface MediaServiceId
