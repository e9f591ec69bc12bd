// Stand-in for a library callback type under a made-up name; the files only name it as a supertype.
package format;

public interface Formatter {
}
