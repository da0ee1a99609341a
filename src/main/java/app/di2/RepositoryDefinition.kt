/*
 * Supplies a TruckRepository built with no arguments; neither the scope nor the definition
 * parameters are used.
 */
package app.di2

import app.db.repository.TruckRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, DefinitionParameters) -> TruckRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): TruckRepository {
        return TruckRepository(
        )
    }
}
