/*
 * Supplies a SharedPreferences from Koin when invoked, so it can serve as the initializer of a
 * lazy property; each call looks the instance up again.
 */
package app.data.prefs

import android.content.SharedPreferences
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PreferencesProvider(
        private val koin: Koin,
        private val qualifier: Qualifier?,
        private val scope: Scope?,
        private val parameters: ParametersDefinition?
) : () -> SharedPreferences {

    /**
     * A null scope falls back to Koin's root scope, and a null qualifier selects the unnamed
     * definition.
     */
    public override fun invoke(): SharedPreferences = (scope ?: koin.scopeRegistry.rootScope).get(
        SharedPreferences::class,
        qualifier,
        parameters)
}
