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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * RepositoryProvider gets its one dependency by type. Koin builds this single lazily on the first
 * DataSource request.
 */
val sourceModule = module {
    single<DataSource> { RepositoryProvider(get()) }
}

val apiModule = module {
    single<ApiSource>{ DefaultService() }
    single<Retrofit>{ RetrofitFactory().build() }
    // Both arguments are resolved by type from the loaded modules. The Retrofit one is the single
    // built just above.
    single<ApiService>{
        ApiServiceDefinition(get(), get())
    }
}

val dbModule = module {
    single { Repository() }
    single { DataBase(get()) }
    // These three are inner-class instances of the one shared DataBase single, so they all see its
    // state.
    single { get<DataBase>().FirstDaoDefinition() }
    single { get<DataBase>().SecondDaoDefinition() }
    single { get<DataBase>().ThirdDaoDefinition() }
}

val prefsModule = module {
    single<SettingsSource> { StatsRepositoryDefinition(get()) }
    // Built from the application context, so it lives as long as the app rather than any screen.
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidApplication()) }
}

val viewModelModule = module {
    // Each viewModel gives a fresh instance per owner. get() resolves by parameter type, so module
    // order does not matter.
    viewModel { SplashViewModel(get(),get(),androidApplication()) }
    viewModel { MainViewModel(get()) }
    viewModel { VehiclesViewModel(get(), get(), androidApplication()) }
    viewModel { SkinsViewModel(get(), get(), androidApplication()) }
    viewModel { SettingsViewModel(get(), get(), androidApplication()) }
    viewModel { PreviewViewModel(get(), get(), androidApplication()) }
    viewModel { UsageViewModel(get(), get(), androidApplication()) }
}
