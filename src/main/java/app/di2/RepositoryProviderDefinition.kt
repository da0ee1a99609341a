package app.di2

import android.content.Context

import app.data.CacheDataSource
import app.data.api.ApiSource
import app.db.repository.Repository
import app.data.prefs.SettingsSource

/**
 * Needs ApiSource, Repository, SettingsSource and Context in the scope. The first one missing
 * throws IllegalStateException, and those after it are not resolved.
 */
object RepositoryProviderDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> CacheDataSource {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): CacheDataSource {
        val apiSource = (scope.b().a(ApiSource::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as ApiSource
        val repository = (scope.b().a(Repository::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Repository
        val settingsSource = (scope.b().a(SettingsSource::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as SettingsSource
        val context = (scope.b().a(Context::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Context
        // Arguments follow the CacheDataSource constructor order. Each has a distinct type, so a
        // swap fails to compile.
        return CacheDataSource(
                apiSource,
                repository,
                settingsSource,
                context
        )
    }
}
