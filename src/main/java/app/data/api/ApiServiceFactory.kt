package app.data.api

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds ApiService from kodein on each call; null tag uses the root scope.
 */
class ApiServiceFactory(val kodein: Koin, val type: Qualifier?, val tag: Scope?, val scope: ParametersDefinition?) : () -> ApiService {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (tag ?: kodein.scopeRegistry.rootScope).get(ApiService::class, type, scope)
}
