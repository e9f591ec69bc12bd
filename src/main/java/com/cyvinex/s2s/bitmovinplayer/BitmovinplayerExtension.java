/*
 * Builds the S2S extension around a Bitmovin player. Each constructor initialises the base
 * extension, wraps the player in a BitmovinplayerBinding and binds it with the lifecycle owner. It
 * then records the extension version on the inherited content agent and writes a debug log line.
 * The two constructors differ only in how the content is described: a config id with a property
 * map, or a ContentMetadata object.
 */
package com.cyvinex.s2s.bitmovinplayer;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.bitmovin.player.api.Player;
import com.cyvinex.s2s.s2sExtension.ContentMetadata;
import com.cyvinex.s2s.s2sExtension.S2SExtension;
import com.cyvinex.s2s.s2sagent.S2SConfig;

import java.util.HashMap;

/**
 * A Bitmovin player extension.
 */
public final class BitmovinplayerExtension extends S2SExtension {
    /**
     * Instantiate a new Bitmovin player extension.
     * Deprecated - to be removed
     *
     */
    @Deprecated
    public BitmovinplayerExtension(Player bitmovinPlayer,
                                   S2SConfig config,
                                   String configId,
                                   HashMap<String, String> properties,
                                   Context context,
                                   LifecycleOwner lifeCycleOwner) {
        // Base construction has to come first. The binding created on the next line registers its
        // seek listeners on the player as soon as it is built.
        super(config, configId, properties, context);
        // bind player agents
        super.bindPlayer(new BitmovinplayerBinding(bitmovinPlayer,context),lifeCycleOwner);
        contentAgent.setExtensionVersion(BuildConfig.BITMOVIN_VERSION);
        Log.d("AcmeLog","Acme Bitmovin player extension initialized");
    }


    /**
     * Describes the content with a ContentMetadata object instead of the config id and property
     * map taken by the deprecated constructor.
     */
    public BitmovinplayerExtension(Player bitmovinPlayer,
                                   S2SConfig config,
                                   ContentMetadata contentMetadata,
                                   Context context,
                                   LifecycleOwner  lifeCycleOwner) {
        super(config, contentMetadata, context);
        // bind player agents
        super.bindPlayer(new BitmovinplayerBinding(bitmovinPlayer,context),lifeCycleOwner);
        contentAgent.setExtensionVersion(BuildConfig.BITMOVIN_VERSION);
        Log.d("AcmeLog","Acme Bitmovin player extension initialized");
    }
}
