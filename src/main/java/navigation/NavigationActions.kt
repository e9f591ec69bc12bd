/*
 * Gives the filter types the names that the navigation code uses.
 */
package navigation

/** The navigation graph's callbacks are the app's navigation lambdas. */
typealias NavigationAction = app.filter.FilterLambda

typealias NavigationHandler = app.filter.FilterAction
