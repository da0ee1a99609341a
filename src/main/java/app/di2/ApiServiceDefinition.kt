/*
 * Gives Koin the ApiService implementation by resolving an unqualified Retrofit from the calling
 * scope and letting Retrofit generate the interface; the definition parameters are ignored.
 */
package app.di2

import app.data.api.ApiService
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiServiceDefinition : (Scope, DefinitionParameters) -> ApiService {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiService {
        // A dependency missing from the scope is an error.
        val retrofit = (scope.getOrNull(Retrofit::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Retrofit
        return retrofit.create(ApiService::class.java)
    }
}
