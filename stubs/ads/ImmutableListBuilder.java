// Stand-in for Guava's ImmutableList.Builder under a made-up name; the files only create one.
package ads;

public final class ImmutableListBuilder {
}
