package datetime

import app.appconfig.KidsAppConfigService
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
 * The screens' module: the search view model (AppModule) and what the view models are built
 * with, the content repository, the use cases, the tracker and the network status.
 */
object DateTimeModule {
    @JvmField
    val module: Module = Module().apply {
        includes(AppModule.module)
        single<KidsAppConfigService>(definition = ModuleDefinitions(27)) bind domain.ContentRepository::class
        single { GetProfilesWithFavoriteStatusUseCase(get(), get<PreferencesStore>()) }
        single { GetProfileUseCase(get(), get<PreferencesStore>()) }
        single { GetEpisodeUseCase(get(), get<PreferencesStore>()) }
        single { LoadSeasonUseCase(get()) }
        single { PageConfig(get()) }
    }
}
