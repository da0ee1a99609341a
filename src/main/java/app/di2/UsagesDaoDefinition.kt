/*
 * Gives Koin the UsagesDao by resolving DataBase from the scope and asking it for the DAO. With
 * DataBase_Impl, usagesDao() builds one DAO per database, so every resolution returns the same
 * instance.
 */
package app.di2

import app.db.repository.UsagesDao
import com.zalvirio.truck.model.sources.db.DataBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UsagesDaoDefinition : (Scope, DefinitionParameters) -> UsagesDao {
    override fun invoke(scope: Scope, params: DefinitionParameters): UsagesDao {
        val dataBase = (scope.getOrNull(DataBase::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataBase
        // Returns usagesDao from the resolved DataBase, typed as UsagesDao. Needs DataBase
        // registered.
        return dataBase.usagesDao()
    }
}
