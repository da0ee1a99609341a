/*
 * Stores a freshly fetched Config: the content and usages go to the database first, then the new
 * version string, the info and the purchase dialog go to preferences.
 */
package app.data

import app.data.prefs.PreferenceStore
import app.db.repository.TruckRepository
import app.model.Config
import app.model.VersionInfo
import io.reactivex.functions.Function

class VersionSyncFunction(
    private val owner: ContentUpdateFunction,
    private val versionInfo: VersionInfo
) : Function<Config, Boolean> {

    override fun apply(config: Config): Boolean {
        // Read before the version is overwritten below, so the result reflects the state that
        // existed before this sync.
        val previousVersion = (owner.source.prefsSource as PreferenceStore).version
        val dbSource = owner.source.dbSource

        (dbSource as TruckRepository).run {
            saveContent(config.content)
            saveUsages(config.usages)
        }

        (owner.source.prefsSource as PreferenceStore).preferences.edit().putString("version", versionInfo.version).apply()
        (owner.source.prefsSource as PreferenceStore).saveInfo(
            config.info,
            config.dialogPurchase
        )

        // True when a version had already been stored before this update
        return previousVersion != null
    }
}
