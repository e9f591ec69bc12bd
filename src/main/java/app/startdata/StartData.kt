/*
 * Only type aliases here; StartData and HeaderPattern name the same type.
 */
package app.startdata

// The start screen's data under the names its mapper gives them.

typealias StartData = app.usecase.HeaderPattern

typealias BuildVariant = app.content.BuildVariant
