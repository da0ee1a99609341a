/*
 * Creates a VehiclesViewModel for Koin from two scope lookups, Application and then DataSource,
 * and passes both to its constructor; the definition parameters are not read.
 */
package app.di2

import android.app.Application

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehiclesViewModelFactory : (Scope, DefinitionParameters) -> VehiclesViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VehiclesViewModel {
        // If neither dependency resolves, the IllegalStateException is thrown by this Application
        // lookup, before DataSource is tried.
        val application = (scope.getOrNull(Application::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Application
        val source = (scope.getOrNull(DataSource::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataSource
        // The constructor receives the application first and the source second.
        return VehiclesViewModel(
                application,
                source
        )
    }
}
