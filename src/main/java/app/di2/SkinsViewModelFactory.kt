/*
 * Builds a SkinsViewModel for Koin from the Application and DataSource resolved from the scope, in
 * that order; the definition parameters play no part.
 */
package app.di2

import android.app.Application

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.main.skins.SkinsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SkinsViewModelFactory : (Scope, DefinitionParameters) -> SkinsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SkinsViewModel {
        // Any dependency that does not resolve raises IllegalStateException, so the constructor
        // only ever receives non-null values.
        val application = (scope.getOrNull(Application::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Application
        val source = (scope.getOrNull(DataSource::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataSource
        // The constructor takes the application first and the source second.
        return SkinsViewModel(
                application,
                source
        )
    }
}
