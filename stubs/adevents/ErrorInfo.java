// Stand-in for the ads SDK's error record under a made-up name: the exception class and message.
package adevents;

public final class ErrorInfo {
    public final String type;
    public final String message;

    public ErrorInfo(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
