/*
 * Builds a CacheDataSource for Koin from four dependencies already registered in the calling
 * scope. Each one is looked up by class with no qualifier. A null from getOrNull is turned into an
 * IllegalStateException, and a found instance is cast to its type. Nothing is kept between calls,
 * so each invoke builds a new CacheDataSource around whatever the scope returns.
 */
package app.di2

import android.content.Context

import app.data.CacheDataSource
import app.data.api.ApiSource
import app.db.repository.Repository
import app.data.prefs.SettingsSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs ApiSource, Repository, SettingsSource and Context in the scope. The first one missing
 * throws IllegalStateException, and those after it are not resolved.
 */
object CacheDataSourceDefinition : (Scope, DefinitionParameters) -> CacheDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters): CacheDataSource {
        // getOrNull answers null rather than throwing when the scope has no definition for the
        // class, which is why each lookup needs its own elvis branch.
        val apiSource = (scope.getOrNull(ApiSource::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as ApiSource
        val repository = (scope.getOrNull(Repository::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Repository
        val settingsSource = (scope.getOrNull(SettingsSource::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as SettingsSource
        val context = (scope.getOrNull(Context::class, null, null)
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
