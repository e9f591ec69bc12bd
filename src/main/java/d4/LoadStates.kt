/*
 * Short aliases for the load-state types; one of them is generic over the loaded value.
 */
package d4

// The load states of app.data under the names the connectivity helpers use.
typealias a_2 = app.data.LoadError
typealias c_2 = app.data.NetworkError
typealias d_2 = app.data.ServerError
typealias e_2<T> = app.data.Loaded<T>
typealias f_2 = app.data.UnexpectedError
