// Stand-in for an obfuscated Compose UI platform interface under a made-up name; the files only name it as a supertype.
package app.view.support;

public interface PlatformHook {
}
