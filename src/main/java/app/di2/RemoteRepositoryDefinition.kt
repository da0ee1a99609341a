/*
 * Gives Koin its definition function for RemoteRepository. Definition parameters are ignored too,
 * so callers cannot pass constructor values through them.
 */
package app.di2

import app.data.api.RemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes nothing from the scope and builds RemoteRepository with no arguments.
 */
object RemoteRepositoryDefinition : (Scope, DefinitionParameters) -> RemoteRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): RemoteRepository {
        return RemoteRepository(
        )
    }
}
