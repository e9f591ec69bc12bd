// Stand-in for the ad SDK's VAST error kinds that wrapper resolution reports.
package vasterrors

enum class LinearErrorType {
    GeneralWrapperError,
    WrapperErrorTooManyWrappers,
    WrapperErrorNoVastResponse,
}
