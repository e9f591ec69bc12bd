// Stand-in for the player SDK's loading part that the thumbnail loader factory hands on as the loader's resource loader.
package com.bitmovin.player.core.loading;

public interface ParserDependency extends ResourceLoader {
}
