/*
 * Runs a subclass's execute and catches any Exception it throws, so a failing task does not
 * propagate out of run. The stack trace is rendered to a string and then discarded. Errors are not
 * caught.
 */
package app.events;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class SafeTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception t) {
            if (DebugFlags.verbose) {
            }
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                t.printStackTrace(pw);
                pw.close();
                sw.toString();
                if (DebugFlags.verbose) {
                }
            } catch (Exception e) {
                // ignore
                if (DebugFlags.verbose) {
                }
            }
        }
    }
}
