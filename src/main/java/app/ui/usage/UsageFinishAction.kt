package app.ui.usage

import com.zalvirio.truck.ui.usage.UsageActivity

/**
 * Wraps finishing the activity as a no-argument function for callers that expect one.
 */
internal class UsageFinishAction(activity: UsageActivity) : () -> Unit {

    val activity = activity

    override fun invoke() {
        activity.finish()
    }
}
