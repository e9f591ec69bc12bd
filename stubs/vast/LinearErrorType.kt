// Adapter: the ad SDK's VAST error kinds under the package the ad tracking names; the same enum as vasterrors'.
package vast

typealias LinearErrorType = vasterrors.LinearErrorType
