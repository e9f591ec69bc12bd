// Stand-in for Tink's FIPS compatibility levels under a made-up name.
package ads;

public enum Compatibility {
    DEFAULT
}
