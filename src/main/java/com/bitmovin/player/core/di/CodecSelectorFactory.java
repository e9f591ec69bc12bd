/*
 * Exposes the MediaCodecSelector built by CodecSelectorModule.INSTANCE through one shared factory
 * object, since the factory needs no dependencies.
 */
package com.bitmovin.player.core.di;

import codec.MediaCodecSelector;

public final class CodecSelectorFactory implements factories.Provider {

    public static CodecSelectorFactory create() {
        return CodecSelectorHolder.getInstance();
    }

    public static MediaCodecSelector provideCodecSelector() {
        MediaCodecSelector codecSelector = CodecSelectorModule.INSTANCE.provideCodecSelector();
        checks.NullChecks.checkNotNull(codecSelector);
        return codecSelector;
    }

    @Override
    public MediaCodecSelector get() {
        return provideCodecSelector();
    }

    public static abstract class CodecSelectorHolder {

        /**
         * Created when CodecSelectorHolder is first initialized, which the JVM does once, so every
         * create() call returns this same factory.
         */
        private static final CodecSelectorFactory INSTANCE = new CodecSelectorFactory();

        public static CodecSelectorFactory getInstance() {
            return INSTANCE;
        }
    }
}
