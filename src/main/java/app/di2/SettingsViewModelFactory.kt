package app.di2

import android.app.Application

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.main.settings.SettingsViewModel

object SettingsViewModelFactory : (g.a.b.j.a_2, g.a.b.g.a_2) -> SettingsViewModel {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): SettingsViewModel {
        // Resolves Application, then DataSource. A missing one throws IllegalStateException.
        // Application is the instance AppInitializer registered at startup.
        val application = (scope.b().a(Application::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Application
        val source = (scope.b().a(DataSource::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataSource
        return SettingsViewModel(
                application,
                source
        )
    }
}
