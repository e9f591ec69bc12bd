/*
 * Declares one method turning a list of BaseUrl entries into a String.
 */
package com.bitmovin.player.core.dash;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;

public interface StringListConverter {

    public String selectBaseUrl(List<BaseUrl> values);
}
