package app.db.repository

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds UsagesDao from Koin on each call; a null scope uses the root scope.
 */
class UsagesDaoFactory(val koin: Koin, val qualifier: Qualifier?, val scope: Scope?, val parameters: ParametersDefinition?) : () -> UsagesDao {
    override fun invoke() = (scope ?: koin.scopeRegistry.rootScope).get(UsagesDao::class, qualifier, parameters)
}
