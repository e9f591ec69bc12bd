// Stand-in for the ads SDK's accumulator target under a made-up name; the files only keep it.
package ads;

public class SinkTarget {
}
