// Stand-in for a media3 listener type under a made-up name; the files only name it as a supertype.
package util;

public interface MetaSource {
}
