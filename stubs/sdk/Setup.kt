// Adapter: the measurement SDK's setup under the made-up `sdk` package the files use.
package sdk

typealias Setup = setup.Setup
