package app.di2

import com.zalvirio.truck.model.sources.db.DataBase

object FirstDaoDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> Any {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): Any {
        val dataBase = (scope.b().a(DataBase::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataBase
        // Returns getPrimaryDao from the resolved DataBase, typed as Any. Needs DataBase
        // registered.
        return dataBase.getPrimaryDao()
    }
}
