/*
 * Gives Koin the VehiclesDao by resolving DataBase from the scope and asking it for the DAO. With
 * DataBase_Impl, vehiclesDao() builds one DAO per database, so every resolution returns the same
 * instance.
 */
package app.di2

import app.db.repository.VehiclesDao
import com.zalvirio.truck.model.sources.db.DataBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehiclesDaoDefinition : (Scope, DefinitionParameters) -> VehiclesDao {
    override fun invoke(scope: Scope, params: DefinitionParameters): VehiclesDao {
        val dataBase = (scope.getOrNull(DataBase::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as DataBase
        // Returns vehiclesDao from the resolved DataBase, typed as VehiclesDao. Needs DataBase
        // registered.
        return dataBase.vehiclesDao()
    }
}
