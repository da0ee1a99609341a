/*
 * Asks MainActivity's adapter to check subscriptions and discards the result; nothing happens
 * while the adapter is null.
 */
package app.ui.main

import com.zalvirio.truck.ui.main.MainActivity

internal class ShowDialogAction(private val activity: MainActivity) : () -> Unit {

    public override operator fun invoke() {
        val adapter = activity.adapter
        adapter?.checkSubscriptions(NoOpBooleanAction)
    }
}
