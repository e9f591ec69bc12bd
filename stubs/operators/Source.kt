// Adapter: the measurement SDK's observable source under the `operators` name is the `reactive` one.
package operators

typealias Source = reactive.Source
