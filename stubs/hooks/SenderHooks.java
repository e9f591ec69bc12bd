// Stand-in for the legacy measurement session's sender hooks; the files only keep a reference to them.
package hooks;

public final class SenderHooks {
}
