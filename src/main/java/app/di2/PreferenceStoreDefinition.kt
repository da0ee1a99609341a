/*
 * Gives Koin its definition function for PreferenceStore. The scope and any definition parameters
 * passed in are ignored.
 */
package app.di2

import app.data.prefs.PreferenceStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferenceStoreDefinition : (Scope, DefinitionParameters) -> PreferenceStore {
    override fun invoke(scope: Scope, params: DefinitionParameters): PreferenceStore {
        // Takes no dependencies from the scope and builds a new PreferenceStore on each
        // invocation.
        return PreferenceStore()
    }
}
