/*
 * Koin module for the screens, built once when the object loads. It includes the app, service and
 * SDK modules, then declares view models as factories, which make a new instance per request, and
 * repositories and use cases as singles.
 */
package datetime

import app.appconfig.KidsAppConfigService
import app.bootstrap.SdkBootstrap
import app.ui.StartViewModel
import androidx.lifecycle.SavedStateHandle
import app.repository.FavoriteRepository
import app.settings.SettingsStore
import app.video.VideoViewModel
import modules.ServiceModule
import mycontent.MyContentViewModel
import app.di.AppModule
import app.di.ModuleDefinitions
import app.settings.PageConfig
import app.storage.PreferencesStore
import app.usecase.GetEpisodeUseCase
import app.usecase.GetProfileUseCase
import app.usecase.GetProfilesWithFavoriteStatusUseCase
import app.usecase.LoadSeasonUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import spec.single

/**
 * The screens' module: the view models (AppModule, the start, my-content, profile and section screens') and what the view models are built
 * with, the content repository, the use cases, the tracker and the network status.
 */
object DateTimeModule {
    @JvmField
    val module: Module = Module().apply {
        // The included modules must supply what the definitions below resolve with get().
        includes(AppModule.module, ServiceModule.registry.module, SdkBootstrap.engine.module)
        factory { StartViewModel(get(), get(), get(), get()) }
        factory { MyContentViewModel(get(), get<PreferencesStore>()) }
        // A single instance answers lookups for both KidsAppConfigService and ContentRepository.
        single<KidsAppConfigService>(definition = ModuleDefinitions(27)) bind domain.ContentRepository::class
        single { GetProfilesWithFavoriteStatusUseCase(get(), get<PreferencesStore>()) }
        single { GetProfileUseCase(get(), get<PreferencesStore>()) }
        single { GetEpisodeUseCase(get(), get<PreferencesStore>()) }
        single { LoadSeasonUseCase(get()) }
        single { PageConfig(get()) }
        single { FavoriteRepository(get<PreferencesStore>()) }
        // The first injection parameter becomes the SavedStateHandle's videoId; a missing or
        // non-String parameter makes the lookup fail.
        factory { params -> VideoViewModel(SavedStateHandle(mapOf("videoId" to params.get<String>())), get(), get(), get<SettingsStore>(), get()) }
    }
}
