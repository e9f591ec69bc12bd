/*
 * Gives two destination callback types the names the navigation graph uses.
 */
package app.di2

/** The navigation graph hands its destinations these callbacks under the names it uses. */
typealias ContextContent = PreferencesLauncher

typealias StateContent = StateSetter
