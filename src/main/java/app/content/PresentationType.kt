package app.content

/** What a section can show: a video, a profile or a link. */
interface PresentationType

// The element models name the same interface AspectRatio.
typealias AspectRatio = PresentationType
