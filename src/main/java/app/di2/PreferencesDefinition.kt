/*
 * Gives Koin the default SharedPreferences for a Context resolved from the scope; a missing
 * Context raises IllegalStateException, and the definition parameters are ignored.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferencesDefinition : (Scope, DefinitionParameters) -> SharedPreferences {
    override fun invoke(scope: Scope, params: DefinitionParameters): SharedPreferences {
        val context = (scope.getOrNull(Context::class, null, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Context
        // Reads the Context's default preferences file rather than a named one.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
