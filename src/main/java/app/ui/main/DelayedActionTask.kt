/*
 * Runnable that reaches the activity through the ConsentHandler that posted it and shows its info
 * dialog.
 */
package app.ui.main

import com.zalvirio.truck.ui.main.MainActivity

internal class DelayedActionTask(private val handler: ConsentHandler) : Runnable {

    override fun run() {
        handler.activity.showInfoDialog()
    }
}
