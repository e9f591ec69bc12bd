// Stand-in for the stream measurement SDK's content metadata: the attributes reported with the stream.
package com.cyvinex.s2s.s2sExtension;

import java.util.HashMap;

public class ContentMetadata {
    public final HashMap<String, String> attributes;

    public ContentMetadata(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
