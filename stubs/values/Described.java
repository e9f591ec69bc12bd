// Stand-in for a holder of one value under a made-up name.
package values;

public interface Described {
    Object getValue();
}
