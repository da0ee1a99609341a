/*
 * Holds preview state: the selected skin, title, suggested skins, two visibility flags and
 * one-shot message and share-link events. Work is started by handing this view model to action
 * objects through runDisposable. load and setSkin change observables only when the reference
 * differs, notifying on change. shareSkin and loadFromUri are the two ends of a share link: the
 * image path is encoded into query parameter p, then decoded and passed to
 * SkinSubscriptionProvider.
 */
package com.zalvirio.truck.ui.preview

import android.app.Application
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import app.data.CacheDataSource
import app.model.PurchaseDialog
import app.model.Skin
import app.ui.dialog.SingleLiveEvent
import app.skin.preview.DownloadFileAction
import app.skin.preview.FetchFolderAction
import app.skin.preview.FetchSuggestionsAction
import app.skin.preview.FetchVehicleAction
import app.skin.preview.SkinSubscriptionProvider
import com.zalvirio.truck.BaseApplication
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel
import com.truck.driving.simulator.skins.R
import lib.observable.ObservableFlag
import lib.observable.ObservableItems
import lib.observable.ObservableValue
import java.io.File

class PreviewViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {
    companion object {
        /**
         * Lets outside action classes set the flag that gates loadIfNeeded.
         */
        fun setLoaded(viewModel: PreviewViewModel, loaded: Boolean) { viewModel.loaded = loaded }
    }

    var loaded = false

    val selectedSkin = ObservableValue<Skin>()
    val title = ObservableValue<String>()
    val skinEvents = ObservableItems<Skin>()
    val progressVisible = ObservableFlag(true)
    val buttonsVisible = ObservableFlag(true)
    val messages = SingleLiveEvent<String>()

    val shareLink = SingleLiveEvent<String>()

    fun getSettings(): PurchaseDialog {
        return (dataSource as CacheDataSource).getSettings()
    }

    /**
     * loaded becomes true as soon as FetchFolderAction starts, not when it finishes. Later calls
     * return at once unless setLoaded clears the flag.
     */
    fun loadIfNeeded() {
        if (loaded) {
            return
        }

        runDisposable(FetchFolderAction(this))
        loaded = true
    }

    fun loadRecommended() {
        runDisposable(FetchSuggestionsAction(this))
    }

    fun shareSkin() {
        val skin = selectedSkin.value

        // Only the path of the image URL is shared, Base64-encoded on one line and escaped for the
        // query (a '+' would read as a space). A missing skin or image gives an empty path.
        val encoded = (Uri.parse(skin?.image ?: "").path ?: "").toByteArray().let { bytes ->
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
        // The link carries the host from resources, a fixed path, the package name as id and the
        // encoded path as p, which loadFromUri reads back.
        val url = "https://${getString(R.string.share_host)}/v1/google_play?" +
                "id=${(getApplication<BaseApplication>()).packageName}" +
                "&p=${Uri.encode(encoded)}"

        shareLink.send(url)
    }

    fun load(skin: Skin?, title: String?, hasMotor: Boolean) {
        selectedSkin.apply {
            // The comparison is by identity, so an equal but distinct Skin instance still replaces
            // the value and notifies.
            if (skin !== value) {
                value = skin
                notifyChange()
            }
        }

        progressVisible.apply {
            // hasMotor is copied straight into progressVisible, so the default true keeps progress
            // shown and false hides it.
            if (hasMotor != value) {
                value = hasMotor
                notifyChange()
            }
        }

        this.title.apply {
            if (title !== value) {
                value = title
                notifyChange()
            }
        }

        // Suggestions are fetched on every load, even when no value changed.
        loadRecommended()
    }

    fun loadFromUri(uri: Uri) {
        // Reverses shareSkin: the query lookup undoes Uri.encode, then Base64 and UTF-8 decoding
        // follow. A missing p falls back to "-".
        val link = (Base64.decode(uri.getQueryParameter("p") ?: "-", Base64.DEFAULT)).toString(charset("UTF-8"))

        runDisposable(SkinSubscriptionProvider(this, link))
    }

    fun loadVehicle(vehicleId: Int) {
        runDisposable(FetchVehicleAction(this, vehicleId))
    }

    fun downloadImage(folderName: String?) {
        // The folder sits under the external storage root and is created when missing. The file
        // name is guessed from the selected skin's resource URL.
        val rootFolder = File(Environment.getExternalStorageDirectory().path, folderName)

        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }

        runDisposable(DownloadFileAction(this,
            rootFolder,
            URLUtil.guessFileName(selectedSkin.value?.resource, null, null)
        ))
    }

    /**
     * Uses the same identity check as load, but leaves the title alone and fetches no suggestions.
     */
    fun setSkin(skin: Skin) {
        selectedSkin.apply {
            if (skin !== value) {
                value = skin
                notifyChange()
            }
        }
    }
}
