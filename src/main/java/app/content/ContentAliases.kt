/*
 * Declares aliases only, so each pair, such as Profile2 and Profile, names one type and can be
 * used interchangeably.
 */
package app.content

// Other files name the content models with a 2 suffix; they are the same classes.
typealias Profile2 = Profile
typealias ProfileInfo2 = ProfileInfo
typealias Video2 = Video

// The video page's components name a video's features and its media service id so.
typealias Feature = VideoFeature
typealias ContentElement = Sophora
