/*
 * Takes a success flag. On failure it posts DelayedActionTask to show MainActivity's info dialog
 * 400 ms later, and on success it does nothing.
 */
package app.ui.main

import android.os.Handler
import com.zalvirio.truck.ui.main.MainActivity

internal class ConsentHandler(val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (!success) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            val handler = Handler()
            val task = DelayedActionTask(this)
            handler.postDelayed(task, 400L)
        }
    }
}
