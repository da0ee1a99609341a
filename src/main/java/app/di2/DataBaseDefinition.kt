/*
 * Supplies the DataBase for Koin by resolving a Context from the scope, throwing
 * IllegalStateException if none resolves, and passing it to DataBase.getDatabase; the definition
 * parameters go unused.
 */
package app.di2

import android.content.Context

import com.zalvirio.truck.model.sources.db.DataBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataBaseDefinition : (Scope, DefinitionParameters) -> DataBase {
    override fun invoke(scope: Scope, params: DefinitionParameters): DataBase {
        val context = (scope.getOrNull(Context::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Context
        return DataBase.getDatabase(context)
    }
}
