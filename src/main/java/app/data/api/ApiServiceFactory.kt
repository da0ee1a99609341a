package app.data.api

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds ApiService from Koin on each call; a null scope uses the root scope.
 */
class ApiServiceFactory(val koin: Koin, val qualifier: Qualifier?, val scope: Scope?, val parameters: ParametersDefinition?) : () -> ApiService {
    override fun invoke() = (scope ?: koin.scopeRegistry.rootScope).get(ApiService::class, qualifier, parameters)
}
