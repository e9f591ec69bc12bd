/*
 * Static deep-link definitions, each built by ComposeHelpers.createDeepLinks from a base pattern
 * and path templates whose {placeholders} name arguments.
 */
package app.navigation.routes;

import java.util.Arrays;
import links.DeepLinks;
import app.kids.ui.ComposeHelpers;

public abstract class RoutePaths {
    /**
     * Two templates: one without an argument and one taking initialFilterLetter.
     */
    public static final DeepLinks discoverRoute = ComposeHelpers.createDeepLinks(
        "/", new String[]{"entdecken", "entdecken/{initialFilterLetter}"}
    );
    public static final DeepLinks liveRoute = ComposeHelpers.createDeepLinks("/", new String[]{"live"});
    public static final DeepLinks mineRoute = ComposeHelpers.createDeepLinks("/", new String[]{"meins"});
    /**
     * Uses base "/.*" rather than "/"; Arrays.copyOf with length 1 yields an equal one-element
     * array.
     */
    public static final DeepLinks showRoute = ComposeHelpers.createDeepLinks("/.*", Arrays.copyOf(new String[]{"sendung/{profileId}"}, 1));
    public static final DeepLinks collectionRoute = ComposeHelpers.createDeepLinks("/.*", Arrays.copyOf(new String[]{"sammlung/{sectionId}"}, 1));
    public static final DeepLinks videoRoute = ComposeHelpers.createDeepLinks("/.*", Arrays.copyOf(new String[]{"video/{videoId}"}, 1));

}
