package app.content

// Other files name the content models with a 2 suffix; they are the same classes.
typealias Profile2 = Profile
typealias ProfileInfo2 = ProfileInfo
typealias Video2 = Video
