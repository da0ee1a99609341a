/*
 * Screen that hosts the usage list. onCreate sets the layout, expands the header's home button and
 * makes it finish the screen, then puts a UsageFragment in the container. That uses the lib.common
 * helper, so no back stack entry is kept. Loading starts last, through the activity's view model,
 * which the fragment shares.
 */
package com.zalvirio.truck.ui.usage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.dialog.HeaderActivity
import app.ui.usage.UsageFinishAction
import app.ui.usage.UsageFragment
import app.ui.usage.UsageViewModelProvider
import com.truck.driving.simulator.skins.R
import lib.common.android.ext.replaceFragment

class UsageActivity : HeaderActivity() {

    /**
     * Looked up on first use, which is the load call in onCreate.
     */
    private val viewModel: UsageViewModel by lazy(UsageViewModelProvider(this, null, null, null))

    companion object {

        fun open(context: Context) {
            context.startActivity(Intent(context, UsageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usage)
        setHomeExpanded(true)
        setHomeClickListener(UsageFinishAction(this))
        // The list fragment shares this activity's view model, which loads the steps.
        replaceFragment(R.id.frame_container, UsageFragment(), null)
        viewModel.load()
    }
}
