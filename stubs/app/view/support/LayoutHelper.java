// Stand-in for an obfuscated Compose UI platform helper under a made-up name; the files only keep one instance.
package app.view.support;

public final class LayoutHelper {
}
