package app.repositories

// The data-flow module's services and repositories (ConfigLambda kind 18). Nothing in the app
// asks for their members yet, so they are bound without any.

/** The content catalogue: sections, profiles and videos. */
class CatalogService

/** The live stream. */
class LiveService

/** Starting and tracking playback. */
class PlaybackService

interface VideoRepository

class VideoRepositoryImpl : VideoRepository

interface SearchRepository

class SearchRepositoryImpl : SearchRepository

interface ProfileRepository

class ProfileRepositoryImpl : ProfileRepository

interface WatchHistoryRepository

class WatchHistoryRepositoryImpl : WatchHistoryRepository
