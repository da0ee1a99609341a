/*
 * On a setup result with code 0, marks the manager connected and then runs the pending task; a
 * null or nonzero result is ignored and connected is not changed.
 */
package app.billing

import c.a.a.a.B
import c.a.a.a.y

/**
 * Callback that marks the manager as connected once the billing setup succeeds
 */
internal class BillingSetupCallback(
    private val manager: BillingManager,
    /** Called when the Billing API has been setup and `manager` is ready to work */
    private val onConnected: Runnable?
) : y {
    override fun a(responseCode: B?) {
        if (responseCode != null && responseCode.a == 0) {
            manager.connected = true
            onConnected?.run()
        }
    }
}
