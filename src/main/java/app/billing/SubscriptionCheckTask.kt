/*
 * Runs as the setup callback's follow-up and uses the client directly instead of
 * checkSubscriptions, so it never starts a purchase flow or calls purchaseListener.
 */
package app.billing

import android.text.TextUtils

import c.a.a.a.B
import c.a.a.a.C
import c.a.a.a.D
import c.a.a.a.t
import c.a.a.a.x
import c.a.a.b.a_2

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Checks whether subscriptions are supported and whether an active subscription purchase
 * exists, acknowledging the purchases on the way, then stores the result in
 * [BillingManager.subscribed] and reports it to the manager's ready listener.
 */
internal class SubscriptionCheckTask(private val manager: BillingManager) : Runnable {
    override fun run() {
        val client = manager.billingClient as x
        // Support of the subscriptions feature
        val featureResult: B = if (!client.b()) {
            C.n
        } else if (client.j) {
            C.m
        } else {
            C.h
        }
        val responseCode = featureResult.a
        if (responseCode == 0) {
            // Purchases of the "subs" type
            val result: D.a_2 = if (!client.b()) {
                D.a_2(C.n, null)
            } else if (TextUtils.isEmpty("subs")) {
                a_2.c("BillingClient", "Please provide a valid SKU type.")
                D.a_2(C.f, null)
            } else {
                // This blocks the thread that runs the setup callback for up to 5000 ms. Timeouts
                // become C.o and any other exception becomes C.j, each with no purchases.
                val future = client.a(t(client, "subs"), 5000L, null)
                try {
                    future.get(5000L, TimeUnit.MILLISECONDS) as D.a_2
                } catch (e: TimeoutException) {
                    D.a_2(C.o, null)
                } catch (e: CancellationException) {
                    D.a_2(C.o, null)
                } catch (e: Exception) {
                    D.a_2(C.j, null)
                }
            }
            // Same matching as the manager's a: the loop stops at the first subscription match, so
            // later purchases are not acknowledged here.
            var isSubscriptionUpToDate = false
            if (result.b.a == 0) {
                for (p in result.a) {
                    manager.acknowledgedPurchase(p)
                    if (p.a() == "com.trucksmultcolorsubs") {
                        isSubscriptionUpToDate = true
                        break
                    }
                }
            }
            BillingManager.subscribed = isSubscriptionUpToDate
        } else {
            BillingManager.subscribed = false
        }

        // readyListener is optional and receives the stored flag, including false when the feature
        // check or the query fails.
        manager.readyListener?.invoke(BillingManager.subscribed)
    }
}
