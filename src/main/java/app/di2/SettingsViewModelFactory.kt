/*
 * Creates a SettingsViewModel for Koin by resolving an Application and a DataSource from the scope
 * and passing both to its constructor; the definition parameters are left unread.
 */
package app.di2

import android.app.Application

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.main.settings.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsViewModelFactory : (Scope, DefinitionParameters) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SettingsViewModel {
        // The Application lookup runs first. With both dependencies missing, the
        // IllegalStateException is raised here and the DataSource lookup never happens.
        val application = (scope.getOrNull(Application::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Application
        val source = (scope.getOrNull(DataSource::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataSource
        return SettingsViewModel(
                application,
                source
        )
    }
}
