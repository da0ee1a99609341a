/*
 * Receives SKU details from the query in checkSubscriptions and builds flow params from the first
 * SKU. It checks them against the client's capability flags and reports any failure through
 * service.a with a distinct C value. It then submits one of three buy-intent requests and waits up
 * to 5000 ms for the Bundle. A nonzero response code is forwarded to the manager's a method;
 * otherwise ProxyBillingActivity is started with the buy PendingIntent. Timeouts and other
 * exceptions are logged and reported as C.o or C.n.
 */
package app.billing

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import c.a.a.a.B
import c.a.a.a.C
import c.a.a.a.F
import c.a.a.a.G
import c.a.a.a.q
import c.a.a.a.r
import c.a.a.a.s
import c.a.a.a.x
import c.a.a.a.z
import c.a.a.b.a_2

import com.android.billingclient.api.ProxyBillingActivity

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Callback which receives the SKU details and proceeds to the purchase flow
 */
internal class PurchaseFlowLauncher(private val manager: BillingManager) : G {
    override fun a(billingResult: B, skuDetailsList: List<F>?) {
        // A nonzero result or an empty list returns silently, so purchaseListener is not called. A
        // null list with code 0 throws through !!.
        if (billingResult.a != 0 || skuDetailsList!!.size <= 0)
            return

        val billingClient = manager.billingClient
        val activity = manager.activity
        // Only a carries data. With b through f cleared, isSubscriptionUpdate and
        // isExtraParamsNeeded below are both false, so only the reward-token and capability checks
        // can stop the flow.
        val flowParams = z().apply {
            a = skuDetailsList.first()
            b = null
            c = null
            d = false
            e = 0
            f = null
        }
        val service = billingClient as x
        if (!service.b()) {
            service.a(C.n)
            return
        }

        // The type and productId come from the SKU's JSON in field b; the presence of
        // "rewardToken" alone decides hasToBeInlined.
        val skuType: String? = flowParams.a?.b?.optString("type")
        val sku: String? = flowParams.a?.b?.optString("productId")
        val hasToBeInlined: Boolean = flowParams.a?.b?.has("rewardToken") == true
        if (sku == null) {
            a_2.c("BillingClient", "Please fix the input params. SKU can't be null.")
            service.a(C.k)
            return
        }
        if (skuType == null) {
            a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.")
            service.a(C.l)
            return
        }
        // Each capability check logs, reports its own C value and stops before any request is
        // made.
        if (skuType == "subs" && !service.j) {
            a_2.c("BillingClient", "Current client doesn't support subscriptions.")
            service.a(C.p)
            return
        }
        val isSubscriptionUpdate = flowParams.b != null
        if (isSubscriptionUpdate && !service.k) {
            a_2.c("BillingClient", "Current client doesn't support subscriptions update.")
            service.a(C.q)
            return
        }
        val isExtraParamsNeeded =
            flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0
        if (isExtraParamsNeeded && !service.l) {
            a_2.c(
                "BillingClient",
                "Current client doesn't support extra params for buy intent."
            )
            service.a(C.g)
            return
        }
        if (hasToBeInlined && !service.l) {
            a_2.c(
                "BillingClient",
                "Current client doesn't support extra params for buy intent."
            )
            service.a(C.g)
            return
        }

        a_2.b("BillingClient", "Constructing buy intent for $sku, item type: $skuType")
        // When service.l is true, one request q carries an extras bundle; otherwise r is used for
        // a subscription update and s for a plain purchase.
        val future: Future<*> =
            if (service.l) {
                val extraParams =
                    a_2.a(
                        flowParams,
                        service.n,
                        service.o,
                        service.b
                    )
                if (!flowParams.a.a().isEmpty()) {
                    extraParams.putString("skuDetailsToken", flowParams.a.a())
                }
                if (hasToBeInlined) {
                    extraParams.putString(
                        "rewardToken",
                        flowParams.a?.b?.optString("rewardToken"))
                    // childDirected and underAgeOfConsent are added only for reward SKUs, and only
                    // when the client's values are nonzero.
                    if (service.f != 0) {
                        extraParams.putInt("childDirected", service.f)
                    }
                    if (service.g != 0) {
                        extraParams.putInt("underAgeOfConsent", service.g)
                    }
                }
                // The first matching case wins. For example, with service.n false and
                // flowParams.a() true, 7 is sent.
                val buyIntentPayloadType = when {
                    service.n -> 9
                    flowParams.a() -> 7
                    else -> 6
                }
                service.a(
                    q(
                        service,
                        buyIntentPayloadType,
                        sku,
                        skuType,
                        extraParams
                    ),
                    5000L,
                    null
                )
            } else {
                if (isSubscriptionUpdate) {
                    service.a(
                        r(service, flowParams, sku),
                        5000L,
                        null
                    )
                } else {
                    service.a(
                        s(service, sku, skuType),
                        5000L,
                        null
                    )
                }
            }
        try {
            // The request was submitted with a 5000 ms limit, and this call waits up to another
            // 5000 ms for its Bundle on the calling thread.
            val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = a_2.b(buyIntentBundle, "BillingClient")
            val responseDetails = a_2.a(buyIntentBundle, "BillingClient")
            // A nonzero code reaches the manager's a with a null purchase list, which stores false
            // and calls purchaseListener with false.
            if (responseCode != 0) {
                a_2.c(
                    "BillingClient",
                    "Unable to buy item, Error response code: $responseCode"
                )
                val billingResult = B.a().apply {
                    a = responseCode
                    b = responseDetails
                }.a()
                (service.d.b() as BillingManager).a(billingResult, null)
                return
            }
            // The purchase outcome comes back through the client's result receiver q, which is
            // passed to ProxyBillingActivity, not through this method.
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra("result_receiver", service.q)
            intent.putExtra(
                "BUY_INTENT",
                buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
            )
            activity.startActivity(intent)
        } catch (e: CancellationException) {
            a_2.c(
                "BillingClient",
                "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            service.a(C.o)
            return
        } catch (e: TimeoutException) {
            a_2.c(
                "BillingClient",
                "Time out while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            service.a(C.o)
            return
        } catch (e: Exception) {
            a_2.c(
                "BillingClient",
                "Exception while launching billing flow: ; for sku: $sku; try to reconnect"
            )
            service.a(C.n)
            return
        }
    }
}
