// Adapter: Android's InputConnection under the made-up name the files use.
package input

typealias EditingConnection = android.view.inputmethod.InputConnection
