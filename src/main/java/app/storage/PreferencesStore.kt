package app.storage

// The storage module binds the proto-backed local data source under this name (body 6 of
// app.di3.KoinDefinitions).
typealias PreferencesStore = at.orf.kids.core.storage.proto.KidsProtoLocalStorageDataSource
