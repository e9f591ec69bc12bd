/*
 * get() takes the current value from the wrapped w9.a_2 provider, casts it to the media3
 * exclusion-list type and passes it to the static create, which builds a new BaseUrlSelector on
 * every call; the other create overload only wraps a provider in this factory.
 */
package com.bitmovin.player.core.dash;

/**
 * A factory class used to inject the {@link BaseUrlSelector} dependency.
 */
public final class ChunkSourceFactoryProvider implements L8.b_2 {
  private final w9.a_2 sourceProvider;

  public ChunkSourceFactoryProvider(w9.a_2 sourceProvider) {
      this.sourceProvider = sourceProvider;
  }

  @Override
  public BaseUrlSelector get() {
      return create((androidx.media3.exoplayer.dash.a_2) sourceProvider.get());
  }

  public static ChunkSourceFactoryProvider create(w9.a_2 sourceProvider) {
      return new ChunkSourceFactoryProvider(sourceProvider);
  }

  public static BaseUrlSelector create(androidx.media3.exoplayer.dash.a_2 baseUrlExclusionList) {
      return new BaseUrlSelector(baseUrlExclusionList);
  }
}
