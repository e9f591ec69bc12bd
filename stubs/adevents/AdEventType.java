// Stand-in for the ads SDK's event source types under a made-up name.
package adevents;

public enum AdEventType {
    ADS_LOADER
}
