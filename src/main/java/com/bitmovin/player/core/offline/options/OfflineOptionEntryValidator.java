/*
 * Checks whether an offline action is allowed for an entry's current state and throws
 * IllegalOperationException for the four rejected pairs. Download is refused while Downloading or
 * Downloaded, and Delete is refused while NotDownloaded or Deleting. Every other state and action
 * pair returns normally.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

public abstract class OfflineOptionEntryValidator {
    public static final void validate(OfflineOptionEntryState offlineOptionEntryState, OfflineOptionEntryAction offlineOptionEntryAction) throws IllegalOperationException {
        checkTransition(offlineOptionEntryState, offlineOptionEntryAction);
    }

    private static final void checkTransition(OfflineOptionEntryState offlineOptionEntryState, OfflineOptionEntryAction offlineOptionEntryAction) throws IllegalOperationException {
        // Switching on a null state throws NullPointerException before any case runs, while a null
        // action matches no comparison and so passes.
        switch (offlineOptionEntryState) {
            case NotDownloaded:
                // For example, NotDownloaded with Download passes, and NotDownloaded with Delete
                // throws.
                if (offlineOptionEntryAction == OfflineOptionEntryAction.Delete) {
                    throw new IllegalOperationException("It is not possible to delete an asset that is not downloaded");
                }
                return;
            case Downloading:
                if (offlineOptionEntryAction == OfflineOptionEntryAction.Download) {
                    throw new IllegalOperationException("It is not possible to download an asset that is already being downloaded");
                }
                return;
            case Downloaded:
                if (offlineOptionEntryAction == OfflineOptionEntryAction.Download) {
                    throw new IllegalOperationException("It is not possible to download an already downloaded asset");
                }
                return;
            case Deleting:
                if (offlineOptionEntryAction == OfflineOptionEntryAction.Delete) {
                    throw new IllegalOperationException("It is not possible to delete an asset that is already being deleted");
                }
                return;
            // Any state constant not listed above accepts every action.
            default:
                return;
        }
    }
}
