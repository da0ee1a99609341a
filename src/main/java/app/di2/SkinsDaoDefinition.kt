/*
 * Gives Koin the SkinsDao by resolving DataBase from the scope and asking it for the DAO. With
 * DataBase_Impl, skinsDao() builds one DAO per database, so every resolution returns the same
 * instance.
 */
package app.di2

import app.db.repository.SkinsDao
import com.zalvirio.truck.model.sources.db.DataBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SkinsDaoDefinition : (Scope, DefinitionParameters) -> SkinsDao {
    override fun invoke(scope: Scope, params: DefinitionParameters): SkinsDao {
        val dataBase = (scope.getOrNull(DataBase::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataBase
        // Returns skinsDao from the resolved DataBase, typed as SkinsDao. Needs DataBase
        // registered.
        return dataBase.skinsDao()
    }
}
