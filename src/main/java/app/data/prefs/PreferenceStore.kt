/*
 * Keeps the legal texts and the purchase-dialog contents in SharedPreferences under fixed keys,
 * and rebuilds them as Legal and PurchaseDialog objects on each read. The preferences instance is
 * resolved lazily from Koin through PreferencesProvider on first access. saveInfo writes all six
 * keys in one editor batch, and each getter reads them back, with a missing key giving an empty
 * string.
 */
package app.data.prefs

import android.content.SharedPreferences
import app.model.Legal
import app.model.PurchaseDialog
import org.koin.core.component.KoinComponent

class PreferenceStore : SettingsSource, KoinComponent {

    val termsInfo: Legal
        get() = Legal(preferences.getString("privacy", "") ?: "", preferences.getString("terms", "") ?: "")

    val promoInfo: PurchaseDialog
        get() = PurchaseDialog(preferences.getString("title", "") ?: "",
                preferences.getString("message", "") ?: "", preferences.getString("button", "") ?: "",
                preferences.getString("gif", "") ?: "")

    /**
     * Unlike the other getters, a missing version yields null rather than an empty string, and
     * saveInfo never writes this key.
     */
    val version: String?
        get() = preferences.getString("version", null)

    val preferences: SharedPreferences by lazy(PreferencesProvider(getKoin(), null, null, null))

    fun saveInfo(info: Legal, purchaseInfo: PurchaseDialog) {
        // apply() updates the in-memory values at once and writes to disk later, so the getters
        // see the new values immediately.
        preferences.edit()
            .putString("privacy", info.privacy)
            .putString("terms", info.terms)
            .putString("title", purchaseInfo.title)
            .putString("message", purchaseInfo.message)
            .putString("button", purchaseInfo.button)
            .putString("gif", purchaseInfo.gif)
            .apply()
    }
}
