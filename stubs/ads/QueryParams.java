// Stand-in for media3's track-selection parameters under a made-up name; the files only check it.
package ads;

public class QueryParams {
}
