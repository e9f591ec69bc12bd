/*
 * Builds a ClockSync from three MediaClock inputs, each taken from its own provider and passed to
 * ClockModule.INSTANCE.provideClockSync. The instance get() resolves all three providers on every
 * call and delegates to the static provide(), which callers that already hold the clocks can use
 * directly.
 */
package com.bitmovin.player.core.di;

public final class CompositeSourceFactory implements factories.Provider {

    private final providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceAProvider;

    private final providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceBProvider;

    private final providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceCProvider;

    @Override
    public com.bitmovin.player.core.media.ClockSync get() {
        // Java evaluates the arguments left to right, so sourceAProvider is asked first, then B,
        // then C; a provider that throws stops the later ones from being asked.
        return provide(sourceAProvider.get(), sourceBProvider.get(), sourceCProvider.get());
    }

    public static CompositeSourceFactory create(
            providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceAProvider,
            providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceBProvider,
            providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceCProvider) {
        return new CompositeSourceFactory(sourceAProvider, sourceBProvider, sourceCProvider);
    }

    public static com.bitmovin.player.core.media.ClockSync provide(
            com.bitmovin.player.core.media.MediaClock sourceA,
            com.bitmovin.player.core.media.MediaClock sourceB,
            com.bitmovin.player.core.media.MediaClock sourceC) {
        // Argument positions matter: the three clocks are all MediaClock, so swapping them
        // compiles but hands the module a different order.
        com.bitmovin.player.core.media.ClockSync clockSync = ClockModule.INSTANCE.provideClockSync(sourceA, sourceB, sourceC);
        checks.NullChecks.checkNotNull(clockSync);
        return clockSync;
    }

    public CompositeSourceFactory(providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceAProvider, providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceBProvider, providers.DependencyProvider<com.bitmovin.player.core.media.MediaClock> sourceCProvider) {
        this.sourceAProvider = sourceAProvider;
        this.sourceBProvider = sourceBProvider;
        this.sourceCProvider = sourceCProvider;
    }
}
