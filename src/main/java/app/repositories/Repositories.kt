/*
 * Declares the data-flow services and repositories. Only the video repository does any work: it
 * fetches one video and maps it.
 */
package app.repositories

import app.mapping.toVideo2

// The data-flow module's services and repositories (ConfigLambda kind 18). Nothing in the app
// asks for their members yet, so they are bound without any.

/** The content catalogue: sections, profiles and videos. */
class CatalogService

/** The live stream. */
class LiveService

/** Starting and tracking playback. */
class PlaybackService

/**
 * LiveViewModel asks this repository for the id "live" to load the live programme.
 */
interface VideoRepository {
    /** One video by its id, from `GET {apiBaseUrl}/video/{id}`. */
    suspend fun fetchVideo(videoId: String): app.content.Video2
}

class VideoRepositoryImpl(private val contentRepository: domain.ContentRepository) : VideoRepository {
    /**
     * The feed's video is mapped through toVideo2, so the caller gets the app's Video2 model.
     */
    override suspend fun fetchVideo(videoId: String) = contentRepository.fetchVideoById(videoId).toVideo2()
}

interface SearchRepository

class SearchRepositoryImpl : SearchRepository

interface ProfileRepository

class ProfileRepositoryImpl : ProfileRepository

interface WatchHistoryRepository

class WatchHistoryRepositoryImpl : WatchHistoryRepository
