/*
 * No-argument Function0 that acts as several factories, picked by the kind given at construction.
 * Kind 0 throws IllegalStateException, kind 1 builds an ObjectSerializer for StartScreen.INSTANCE,
 * and kind 2 returns RegistryValue.INSTANCE. Kinds 3 and 5 return the absolute value of
 * DeviceOrientation.reader.read(), kind 4 and any unmatched kind return KotlinUnit.INSTANCE, and
 * kinds 6 to 8 return fixed defaults.
 */
package app.navigation.routes;

import base.KotlinUnit;
import app.content.Video;
import device.DeviceOrientation;
import function.Function0;
import app.pointer.wrapper.FloatAnimationWrapper;
import app.settings.Granularity;
import app.pointer.wrapper.ScrollableWrapper;
import registry.RegistryHost;
import registry.RegistryValue;
import runtime.ProvidedRegistry;
import serializers.ObjectSerializer;
import app.video2.VideoScreenComponents;

import java.lang.annotation.Annotation;

public final class RouteObserverProvider implements Function0 {
    /**
     * Fixed for the object's lifetime; any value outside 0 to 8 falls through to the default
     * branch.
     */
    public final int kind;

    public RouteObserverProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read once before the switch so kind 4 and the default branch share it.
        Object unit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            // RouteObserverHost passes kind 0 to its composition local, so invoking that factory
            // throws.
            case 0 -> throw new IllegalStateException("No LocalNavigationRouteObserver provided in this scope.");
            case 1 -> {
                // Builds a new ObjectSerializer on each call; StartScreen passes this kind to
                // DoubleUtils.lazy.
                return new ObjectSerializer("at.orf.kids.core.routes.StartRoute.StartScreen", StartScreen.INSTANCE, new Annotation[0]);
            }
            case 2 -> {
                ProvidedRegistry registry = RegistryHost.local;
                return RegistryValue.INSTANCE;
            }
            case 3 -> {
                return Math.abs(DeviceOrientation.reader.read());
            }
            case 4 -> {
                return unit;
            }
            case 5 -> {
                return Math.abs(DeviceOrientation.reader.read());
            }
            case 6 -> {
                return Granularity.Coarse;
            }
            case 7 -> {
                // Each call creates a new wrapper starting at 0.
                return new ScrollableWrapper(0.0F);
            }
            case 8 -> {
                return new FloatAnimationWrapper(0.0F);
            }
            default -> {
                Video sampleVideo = VideoScreenComponents.SAMPLE_VIDEO;
                return unit;
            }
        }
    }

}
