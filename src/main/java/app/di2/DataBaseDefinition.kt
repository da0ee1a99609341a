package app.di2

import android.content.Context

import com.zalvirio.truck.model.sources.db.DataBase

object DataBaseDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> DataBase {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): DataBase {
        val context = (scope.b().a(Context::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Context
        // Needs a Context in the scope, which AppInitializer supplies as the application.
        return DataBase.getDatabase(context)
    }
}
