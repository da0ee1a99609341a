/*
 * Seeds the database and preference store from the bundled JSON content when no version has been
 * stored, for the SeedContentErrorMapper path that holds the CacheDataSource directly.
 */
package app.data

import app.data.prefs.PreferenceStore
import app.db.repository.TruckRepository
import app.model.Config
import com.google.gson.Gson
import com.truck.driving.simulator.skins.R
import java.util.concurrent.Callable

class SeedContentCallable(
    private val owner: SeedContentErrorMapper
) : Callable<Boolean> {
    override fun call(): Boolean {
        val version = (owner.source.prefsSource as PreferenceStore).version
        // Nothing stored yet: seed from the bundled content resource
        if (version.isNullOrEmpty()) {
            val rawJson = readRawText(owner.source.context, R.raw.content)
            val content = Gson().fromJson(rawJson, Config::class.java)
            (owner.source.dbSource as TruckRepository).run {
                saveContent(content.content)
                saveUsages(content.usages)
            }
            (owner.source.prefsSource as PreferenceStore).saveInfo(
                content.info,
                content.dialogPurchase
            )
        }
        // Always false, whether or not seeding ran, so a caller cannot tell a seed from a no-op.
        return false
    }
}
