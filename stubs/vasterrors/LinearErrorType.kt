// Stand-in for the ad SDK's VAST error kinds that wrapper resolution and linear ad tracking report.
package vasterrors

enum class LinearErrorType {
    GeneralWrapperError,
    WrapperErrorTooManyWrappers,
    WrapperErrorNoVastResponse,
    GeneralLinearError,
    FileNotFoundLinearError,
    TimeoutLinearError,
    UnsupportedMediaFileLinearError,
}
