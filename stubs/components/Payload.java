// Stand-in for Firebase's component container under a made-up name; the files only hand it on.
package components;

public interface Payload {
}
