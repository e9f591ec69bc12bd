// Stand-in for an obfuscated Compose UI interface under a made-up package; the files only name it as a supertype.
package app.pointer.hover;

public interface l {
}
