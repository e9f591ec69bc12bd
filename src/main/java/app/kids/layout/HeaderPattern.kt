package app.kids.layout

/**
 * The pattern drawn behind a lane or overview header. The dimensions only keep which one a header
 * uses; no pattern is named in the files that draw them yet.
 */
interface HeaderPattern
