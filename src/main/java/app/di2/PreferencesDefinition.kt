package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferencesDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> SharedPreferences {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): SharedPreferences {
        val context = (scope.b().a(Context::class, null, scope, null)
                ?: throw IllegalStateException("$scope is not registered - Koin is null")) as Context
        // Returns the default SharedPreferences for the Context resolved from the scope, which
        // AppInitializer registers as the application.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
