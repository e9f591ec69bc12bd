// Stand-in for the ads SDK's request types under a made-up name.
package adevents;

public enum AdRequestType {
    REQUEST_ADS
}
