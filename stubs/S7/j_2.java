// Stand-in for Crashlytics' report file namer under its obfuscated name; the files only keep a reference to it.
package S7;

public final class j_2 {
}
