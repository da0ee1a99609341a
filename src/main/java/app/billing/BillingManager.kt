/*
 * Wraps a billing client so an activity can learn whether the user holds the
 * "com.trucksmultcolorsubs" subscription and can buy it. Construction binds the client to the Play
 * Store billing service. On success, BillingSetupCallback marks the manager connected and runs
 * SubscriptionCheckTask, which reports to readyListener. checkSubscriptions stores
 * purchaseListener and queries SKU details, and PurchaseFlowLauncher then starts the buy flow. The
 * manager is passed to the client as its E listener, so its a method receives purchase results,
 * updates the shared companion flag and calls purchaseListener. Purchases seen on either path are
 * acknowledged through acknowledgedPurchase, and the connection is ended when the activity is
 * destroyed.
 */
package app.billing

import android.arch.lifecycle.DefaultLifecycleObserver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.app.AppCompatActivity

import c.a.a.a.B
import c.a.a.a.C
import c.a.a.a.D
import c.a.a.a.E
import c.a.a.a.f_2
import c.a.a.a.h
import c.a.a.a.i
import c.a.a.a.l
import c.a.a.a.x
import c.a.a.b.a_2

/**
 * Provides a billing API to manage in-app purchase transactions and subscriptions.
 */
class BillingManager(val activity: AppCompatActivity, var readyListener: ((Boolean) -> Unit)? = null) :
        E {

    /**
     * Set to true only by BillingSetupCallback after a zero response code; nothing shown here sets
     * it back to false.
     */
    var connected = false
        internal set

    /**
     * Is called once the subscription status is known:
     * either it's an active subscription or not.
     *
     * @see checkSubscriptions
     */
    private lateinit var purchaseListener: (Boolean) -> Unit

    /**
     * Built with this manager as the listener, so purchase results arrive in a; the other billing
     * classes cast it to x and read its fields directly.
     */
    var billingClient: f_2 =
        x(activity, 0, 0, true, this)

    init {
        // The task is created first so it can be handed to the setup callback and run only after
        // setup succeeds.
        var afterSubscriptionChecked: Runnable = SubscriptionCheckTask(this)
        if (connected) {
            afterSubscriptionChecked.run()
        } else {
            // Connects to the billing service; the subscription check runs once it is set up
            val setupCallback = BillingSetupCallback(this, afterSubscriptionChecked)
            val client = billingClient as x
            // If the client already reports a live connection, the callback is given C.m at once
            // and no new bind is attempted.
            if (client.b()) {
                a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.")
                setupCallback.a(C.m)
            } else {
                // client.a holds the connection state: 1 is the case logged as already connecting,
                // 3 the case logged as closed, and any other value starts a new bind.
                val state = client.a
                if (state == 1) {
                    a_2.c("BillingClient", "Client is already in the process of connecting to billing service.")
                    setupCallback.a(C.d)
                } else if (state == 3) {
                    a_2.c(
                        "BillingClient",
                        "Client was already closed and can't be reused. Please create another instance."
                    )
                    setupCallback.a(C.n)
                } else {
                    // The state is set to 1 before binding so a second attempt takes the "already
                    // connecting" branch; every failure branch below resets it to 0 so a later
                    // attempt can retry.
                    client.a = 1
                    val broadcastManager = client.d
                    val receiver = broadcastManager.b
                    val context = broadcastManager.a
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    // The receiver's flag keeps the purchases-updated receiver from being
                    // registered twice on the same context.
                    if (!receiver.b) {
                        context.registerReceiver(c.a.a.a.e_2.a(broadcastManager), filter)
                        receiver.b = true
                    }
                    a_2.b("BillingClient", "Starting in-app billing setup.")
                    // The service connection is kept on the client in field i, and that same
                    // object is passed to bindService below.
                    client.i = client.a_2(setupCallback, null)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    // Only the first resolved service is used, and only if it belongs to
                    // com.android.vending and has a non-null class name; every other outcome
                    // resets the state to 0 and reports C.c_4.
                    val services: List<ResolveInfo>? =
                        client.e.packageManager.queryIntentServices(intent, 0)
                    if (services != null && !services.isEmpty()) {
                        val info = services[0]
                        val serviceInfo: ServiceInfo? = info.serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name: String? = info.serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val component = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.component = component
                                bindIntent.putExtra("playBillingLibraryVersion", client.b)
                                if (client.e.bindService(bindIntent, client.i, 1)) {
                                    a_2.b("BillingClient", "Service was bonded successfully.")
                                } else {
                                    a_2.c("BillingClient", "Connection to Billing service is blocked.")
                                    client.a = 0
                                    a_2.b("BillingClient", "Billing service unavailable on device.")
                                    setupCallback.a(C.c_4)
                                }
                            } else {
                                a_2.c("BillingClient", "The device doesn't have valid Play Store.")
                                client.a = 0
                                a_2.b("BillingClient", "Billing service unavailable on device.")
                                setupCallback.a(C.c_4)
                            }
                        } else {
                            client.a = 0
                            a_2.b("BillingClient", "Billing service unavailable on device.")
                            setupCallback.a(C.c_4)
                        }
                    } else {
                        client.a = 0
                        a_2.b("BillingClient", "Billing service unavailable on device.")
                        setupCallback.a(C.c_4)
                    }
                }
            }
        }

        // billingClient.a() is called on destroy only while b() still reports a live connection.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            /** Ends the billing connection if it is still open. */
            override fun onDestroy(owner: LifecycleOwner) {
                if (billingClient.b()) {
                    billingClient.a()
                }
            }
        })
    }

    /** True if a user has an active subscription for that feature. */
    fun isSubscribed() = subscribed

    /**
     * Queries the SKU details of the subscription and launches its purchase flow.
     * [purchaseListener] is then told whether an active subscription exists.
     */
    fun checkSubscriptions(purchaseListener: (Boolean) -> Unit) {
        // a reads this lateinit property, so a purchase result must not reach a before this method
        // has run once, or the access throws.
        this.purchaseListener = purchaseListener

        // The single subscription id is copied into a fresh list, which is then given to the SKU
        // query.
        val subscriptionsToPurchase = arrayOf("com.trucksmultcolorsubs")
        val skuList: MutableList<String> =
                (if (subscriptionsToPurchase.isEmpty()) ArrayList()
                else java.util.ArrayList(subscriptionsToPurchase.asList()))
        val forSubscription: List<String> = java.util.ArrayList(skuList)

        val purchaseFlowLauncher = PurchaseFlowLauncher(this)
        val client = billingClient as x
        // Without a live connection, no query is made and the launcher is called directly with C.n
        // and a null list.
        if (!client.b()) {
            purchaseFlowLauncher.a(C.n, null)
            return
        }
        if (TextUtils.isEmpty("subs")) {
            a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.")
            purchaseFlowLauncher.a(C.f, null)
            return
        }
        // The query h is submitted with a 30000 ms limit, and i is passed as the third argument,
        // built with the same launcher.
        client.a(
            h(client, "subs", forSubscription, purchaseFlowLauncher),
            30000L,
            i(client, purchaseFlowLauncher)
        )
    }

    /**
     * Implementation of [E].
     */
    override fun a(
        responseCode: B?,
        purchases: List<D>?
    ) {
        // True only when the response code is 0 and some purchase's a() equals the subscription
        // id. For example, with purchases [other, sub] and code 0, both are acknowledged, the loop
        // stops at sub and the result is true. Purchases after the match are not acknowledged.
        subscribed = if (responseCode != null && responseCode.a == 0) {
            var isSubscriptionUpToDate = false
            if (purchases != null) {
                for (purchase in purchases) {
                    acknowledgedPurchase(purchase)
                    if (purchase.a() == "com.trucksmultcolorsubs") {
                        isSubscriptionUpToDate = true
                        break
                    }
                }
            }
            isSubscriptionUpToDate
        } else {
            false
        }

        // The listener receives the same value that was just stored in the shared companion flag.
        purchaseListener.invoke(subscribed)
    }

    /** Acknowledges a purchased item that has not been acknowledged yet. */
    fun acknowledgedPurchase(purchase: D) {
        // A JSON purchaseState of 4 maps to 2 and is skipped; any other value, including a missing
        // field (default 1), maps to 1.
        val purchaseState = if (purchase.c_4.optInt("purchaseState", 1) != 4) 1 else 2
        // A missing "acknowledged" field defaults to true, so such purchases are left alone.
        if (purchaseState == 1 && !purchase.c_4.optBoolean("acknowledged", true)) {
            val json = purchase.c_4
            // The token comes from "token" and falls back to "purchaseToken"; an empty result is
            // reported as C.i below and no request is sent.
            val token = json.optString("token", json.optString("purchaseToken"))
            val params = c.a.a.a.b_2(null)
            params.a = null
            params.b = token
            val listener = NoOpBillingListener
            val client = billingClient as x
            if (!client.b()) {
                listener.a(C.n)
            } else if (TextUtils.isEmpty(params.b)) {
                a_2.c("BillingClient", "Please provide a valid purchase token.")
                listener.a(C.i)
            } else if (!client.n) {
                listener.a(C.b)
            } else {
                client.a(l(client, params, listener), 30000L, c.a.a.a.m(client, listener))
            }
        }
    }

    /**
     * Shared by all BillingManager instances: a and SubscriptionCheckTask write it, and
     * isSubscribed reads it.
     */
    companion object {
        /** Whether the last check found an active subscription. */
        var subscribed = false
    }
}
