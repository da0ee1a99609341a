/*
 * Receives acknowledgement results from acknowledgedPurchase and drops every response code unread.
 */
package app.billing

import c.a.a.a.B
import c.a.a.a.c_2

/** Acknowledgement listener that ignores the result. */
internal object NoOpBillingListener : c_2 {
    override fun a(responseCode: B) {
    }
}
