/*
 * A no-argument callback that closes the given usage activity.
 */
package app.ui.usage

import com.zalvirio.truck.ui.usage.UsageActivity

internal class UsageFinishAction(val activity: UsageActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
