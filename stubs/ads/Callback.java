// Stand-in for media3's decoder-reuse evaluation under a made-up name; the files only pass it on.
package ads;

public class Callback {
}
