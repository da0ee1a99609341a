package app.di2

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.data.api.ApiService
import app.data.api.ApiSource
import app.data.prefs.SettingsSource
import app.db.repository.Repository
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.model.sources.db.DataBase
import com.zalvirio.truck.ui.main.MainViewModel
import com.zalvirio.truck.ui.main.settings.SettingsViewModel
import com.zalvirio.truck.ui.main.skins.SkinsViewModel
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import com.zalvirio.truck.ui.preview.PreviewViewModel
import com.zalvirio.truck.ui.splash.SplashViewModel
import com.zalvirio.truck.ui.usage.UsageViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * CacheDataSourceDefinition gets its dependencies by type. Koin builds this single lazily on the
 * first DataSource request.
 */
val repositoryModule = module {
    single<DataSource> { CacheDataSourceDefinition(this, it) }
}

val networkModule = module {
    single<ApiSource>{ RemoteRepositoryDefinition(this, it) }
    single<Retrofit>{ RetrofitFactory(this, it) }
    // The Retrofit it needs is resolved by type from the loaded modules: the single built just
    // above.
    single<ApiService>{
        ApiServiceDefinition(this, it)
    }
}

val databaseModule = module {
    single<Repository> { RepositoryDefinition(this, it) }
    single { DataBaseDefinition(this, it) }
    // These three come from the one shared DataBase single, so they all see its state.
    single { SkinsDaoDefinition(this, it) }
    single { VehiclesDaoDefinition(this, it) }
    single { UsagesDaoDefinition(this, it) }
}

val preferencesModule = module {
    single<SettingsSource> { PreferenceStoreDefinition(this, it) }
    // Built from the application context, so it lives as long as the app rather than any screen.
    single<SharedPreferences> { PreferencesDefinition(this, it) }
}

val viewModelModule = module {
    // Each viewModel gives a fresh instance per owner. The factories resolve by type, so module
    // order does not matter.
    viewModel { SplashViewModelFactory(this, it) }
    viewModel { MainViewModelFactory(this, it) }
    viewModel { VehiclesViewModelFactory(this, it) }
    viewModel { SkinsViewModelFactory(this, it) }
    viewModel { SettingsViewModelFactory(this, it) }
    viewModel { PreviewViewModelFactory(this, it) }
    viewModel { UsageViewModelFactory(this, it) }
}
