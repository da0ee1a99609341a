package app.di2

import app.data.api.ApiService
import retrofit2.Retrofit

object ApiServiceDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> ApiService {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): ApiService {
        // A dependency missing from the scope is an error.
        val retrofit = (scope.b().a(Retrofit::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Retrofit
        // Needs a Retrofit in the scope. Retrofit builds the ApiService implementation from the
        // interface.
        return retrofit.create(ApiService::class.java)
    }
}
