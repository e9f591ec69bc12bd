// Stand-in for the legacy measurement session's send monitor; the files only keep a reference to it.
package monitor;

public final class SenderMonitor {
}
