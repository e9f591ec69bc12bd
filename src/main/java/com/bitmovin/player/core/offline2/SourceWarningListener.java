/*
 * Routes each source warning by type: 0 goes to OfflineRequirementsHandler.onSourceWarning, and
 * any other value goes to OfflineFormatUtils.reportSourceWarning.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.offline3.OfflineFormatUtils;
import com.bitmovin.player.core.warning.SourceWarningCallback;

public final class SourceWarningListener implements SourceWarningCallback {
    public final int type;

    public SourceWarningListener(int type) {
        this.type = type;
    }

    @Override
    public final void onWarning(SourceWarningCode sourceWarningCode, String str) {
        switch (this.type) {
            case 0:
                OfflineRequirementsHandler.onSourceWarning(sourceWarningCode, str);
                return;
            // Every non-zero type, negative values included, ends up here; type is fixed at
            // construction.
            default:
                OfflineFormatUtils.reportSourceWarning(sourceWarningCode, str);
                return;
        }
    }
}
