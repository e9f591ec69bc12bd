/*
 * get() reads a PlayerConfig2 from the wrapped w9.a_2 provider and passes it to the static create,
 * which builds a new ClockSyncTimeProvider on every call; the other create overload only wraps a
 * provider in this factory.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.config.PlayerConfig2;

/**
 * A factory class that can be used to inject the {@link ClockSyncTimeProvider} dependency.
 */
public final class PlayerConfigProvider implements L8.b_2 {
  private final w9.a_2 sourceProvider;

  public PlayerConfigProvider(w9.a_2 sourceProvider) {
      this.sourceProvider = sourceProvider;
  }

  @Override
  public ClockSyncTimeProvider get() {
      return create((PlayerConfig2) sourceProvider.get());
  }

  public static PlayerConfigProvider create(w9.a_2 sourceProvider) {
      return new PlayerConfigProvider(sourceProvider);
  }

  public static ClockSyncTimeProvider create(PlayerConfig2 playerConfig) {
      return new ClockSyncTimeProvider(playerConfig);
  }
}
