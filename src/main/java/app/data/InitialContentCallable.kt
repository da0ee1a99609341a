/*
 * Seeds the database and preference store from the bundled JSON content when no version has been
 * stored, reaching the data source through the error mapper and its ContentUpdateFunction.
 */
package app.data

import app.data.prefs.PreferenceStore
import app.db.repository.TruckRepository
import app.model.Config
import com.google.gson.Gson
import com.truck.driving.simulator.skins.R
import java.util.concurrent.Callable

class InitialContentCallable(
    private val owner: InitialContentErrorMapper
) : Callable<Boolean> {

    override fun call(): Boolean {
        val version = (owner.owner.source.prefsSource as PreferenceStore).version
        // Nothing stored yet: seed from the bundled content resource
        if (version.isNullOrEmpty()) {
            val rawJson = readRawText(owner.owner.source.context, R.raw.content)
            // Gson parses the raw text into a Config, whose content, usages, info and
            // dialogPurchase are stored below.
            val content = Gson().fromJson(rawJson, Config::class.java)
            (owner.owner.source.dbSource as TruckRepository).run {
                saveContent(content.content)
                saveUsages(content.usages)
            }
            (owner.owner.source.prefsSource as PreferenceStore).saveInfo(
                content.info,
                content.dialogPurchase
            )
        }
        // Both branches emit false, so the update stream reports no update even after seeding.
        return false
    }
}
