// Stand-in for the player SDK's config part that the DASH time provider factory hands on as its clock synchronization service.
package com.bitmovin.player.core.config;

import com.bitmovin.player.core.clock.ClockSynchronizationService;

public interface PlayerConfig2 extends ClockSynchronizationService {
}
