/*
 * Sets the favourites proto message as the type of the single-process store and of the DataStore
 * beneath it.
 */
package app.datastore

import androidx.datastore.core.DataStore
import at.orf.kids.core.storage.proto.FavoriteProfiles

// The favourites are the app's one proto DataStore, so these names fix its message type.
typealias ProtoStore = SingleProcessStore<FavoriteProfiles>
typealias ProtoStorage = DataStore<FavoriteProfiles>
