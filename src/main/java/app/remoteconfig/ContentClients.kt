/*
 * Aliases the five content client factory types. Each alias name differs from the factory it
 * stands for.
 */
package app.remoteconfig

// ContentRepositoryImpl takes its five client factories in this order: frontpage, section,
// profile, grouped profiles, video.
typealias ContentRepository = app.di3.FrontpageClientFactory
typealias HeadlineUseCase = app.di3.SectionClientFactory
typealias PageUseCase = app.di3.ProfileClientFactory
typealias ProfileUseCase = app.di3.ProfileGroupedClientFactory
typealias EpisodeUseCase = app.di3.VideoClientFactory
