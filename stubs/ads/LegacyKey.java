// Stand-in for Tink's legacy key proto class under a made-up name; the files only name the class.
package ads;

public final class LegacyKey {
}
