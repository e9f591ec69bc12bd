/*
 * Copies another B_2 instance's constructor fields and current result into a new instance, and
 * lets that result be replaced afterwards through setResult.
 */
package com.bitmovin.player.core.datasource;

import androidx.media3.exoplayer.upstream.B_2;

public class ResultLoadable extends B_2 {

    public ResultLoadable(B_2 loadable) {
        super(loadable.dataSource, loadable.dataSpec, loadable.type, loadable.parser, loadable.loadTaskId);
        this.setResult(loadable.getResult());
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
