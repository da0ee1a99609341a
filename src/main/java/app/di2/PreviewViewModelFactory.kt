package app.di2

import android.app.Application

import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.preview.PreviewViewModel

object PreviewViewModelFactory : (g.a.b.j.a_2, g.a.b.g.a_2) -> PreviewViewModel {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): PreviewViewModel {
        // Resolves Application, then DataSource. Either one missing from the scope throws
        // IllegalStateException before PreviewViewModel is built.
        val application = (scope.b().a(Application::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Application
        val source = (scope.b().a(DataSource::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataSource
        return PreviewViewModel(
                application,
                source
        )
    }
}
