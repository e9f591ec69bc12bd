// Stand-in for the ads SDK's collector callback under a made-up name; the files only pass it on.
package ads;

public interface TaskCallback {
}
