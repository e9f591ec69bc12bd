// Stand-in for the stream measurement SDK's extension: keeps its config, content metadata and bound player; nothing is measured or sent.
package com.cyvinex.s2s.s2sExtension;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cyvinex.s2s.s2sagent.S2SConfig;

import java.util.HashMap;

public class S2SExtension {
    /** The agent that reports the content; it keeps the extension's version. */
    public static class ContentAgent {
        private String extensionVersion;

        public void setExtensionVersion(String version) {
            extensionVersion = version;
        }

        public String getExtensionVersion() {
            return extensionVersion;
        }
    }

    protected final ContentAgent contentAgent = new ContentAgent();
    protected final S2SConfig config;
    protected final Context context;
    private ContentMetadata contentMetadata;
    private PlayerBinding binding;
    private LifecycleOwner lifecycleOwner;

    protected S2SExtension(S2SConfig config, String configId, HashMap<String, String> properties, Context context) {
        this(config, new ContentMetadata(properties), context);
    }

    protected S2SExtension(S2SConfig config, ContentMetadata contentMetadata, Context context) {
        this.config = config;
        this.contentMetadata = contentMetadata;
        this.context = context;
    }

    protected void bindPlayer(PlayerBinding binding, LifecycleOwner lifecycleOwner) {
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Replaces the content's metadata, for the next stream. */
    public void setParameters(ContentMetadata contentMetadata) {
        this.contentMetadata = contentMetadata;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }

    public PlayerBinding getBinding() {
        return binding;
    }
}
