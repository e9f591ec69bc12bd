/*
 * Five labels a video can carry, such as subtitles or sign language.
 */
package app.content

enum class VideoFeature {
    SignLanguage,
    Subtitles,
    AudioDescription,
    EuropeanCreation,
    TwoChannelAudio,
}
