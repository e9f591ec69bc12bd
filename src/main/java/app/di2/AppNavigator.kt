/*
 * Keeps the supplied controller in a public read-only property for callers.
 */
package app.di2

import i3.H_2

class AppNavigator(val navController: H_2)
