// Stand-in for the player SDK's config part that the thumbnail loader factory hands on as the loader's deficiency service.
package com.bitmovin.player.core.config;

import com.bitmovin.player.core.deficiency.DeficiencyService;

public interface ParserConfig extends DeficiencyService {
}
