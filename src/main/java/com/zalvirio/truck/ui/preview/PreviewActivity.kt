/*
 * Shows one skin's preview inside a header screen. The view model is built lazily through
 * PreviewViewModelProvider. onCreate sets up the header, sends title changes to the subtitle and
 * observes the two one-shot events. It then places PreviewFragment in frame_container and loads
 * either from the intent's data URI, as a shared link, or from the extras written by start. The
 * companion functions let outside helper classes reach the private viewModel and setSubtitle.
 */
package com.zalvirio.truck.ui.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.model.Skin
import app.ui.dialog.HeaderActivity
import app.skin.preview.PreviewFinishAction
import app.skin.preview.PreviewFragment
import app.skin.preview.PreviewTitleUpdater
import app.skin.preview.PreviewViewModelProvider
import com.truck.driving.simulator.skins.R
import lib.common.android.ext.replaceFragment
import unnamed.PreviewObserver

class PreviewActivity : HeaderActivity() {

    private val viewModel: PreviewViewModel by lazy(PreviewViewModelProvider(this, null, null, null))

    companion object {

        fun viewModelOf(activity: PreviewActivity) = activity.viewModel

        fun updateTitle(activity: PreviewActivity, title: CharSequence?) = activity.setSubtitle(title)

        // These extra keys must match the ones onCreate reads back.
        fun start(context: Context, skin: Skin, title: String, hasMotor: Boolean) {
            val starter = Intent(context, PreviewActivity::class.java)
                .putExtra("skin", skin)
                .putExtra("title", title)
                .putExtra("has_motor", hasMotor)

            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        setHomeExpanded(true)
        setHomeClickListener(PreviewFinishAction(this))
        setTitle(getString(R.string.info))
        // Callbacks and observers are attached before load runs, so the notifyChange calls made
        // while loading reach them.
        viewModel.title.addOnPropertyChangedCallback(PreviewTitleUpdater(this))

        // 0 observes the messages, 1 observes the share link
        viewModel.messages.observe(this, PreviewObserver(0, this))
        viewModel.shareLink.observe(this, PreviewObserver(1, this))
        replaceFragment(
            R.id.frame_container,
            PreviewFragment.create(),
            null
        )

        // A data URI takes precedence, and any extras are then ignored.
        if (intent?.data != null) {
            viewModel.loadFromUri(intent.data as Uri)
        } else {
            // A missing has_motor defaults to true, which load copies into progressVisible.
            viewModel.load(
                intent.getParcelableExtra<Skin?>("skin"),
                intent.getStringExtra("title"),
                intent.getBooleanExtra("has_motor", true)
            )
        }
    }
}
