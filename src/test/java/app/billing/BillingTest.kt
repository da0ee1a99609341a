/*
 * Drives billing through real screens, with a test Store bound in place of the store's billing
 * service. register makes the billing library's bind request resolve to a Store, whose answers are
 * fixed bundles built by answer and purchase. startMain creates MainActivity and idles so the
 * store connects and the subscription check runs, then records when. The tests cover four cases:
 * unpaid without any store, the offer dialog exactly 400 ms after the check, acknowledgement of an
 * unacknowledged subscription found at start, and premium after a purchase made from Settings.
 * Each test starts from the bundled content.
 */
package app.billing

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.os.ResultReceiver
import android.support.design.widget.BottomNavigationView
import android.view.View
import app.AppTest
import app.databinding.DialogAnimatedBinding
import app.databinding.FragmentPreviewBinding
import app.databinding.FragmentSettingsBinding
import app.ui.dialog.PromoDialog
import app.ui.settings.SettingsFragment
import c.a.a.a.StoreService
import com.android.billingclient.api.ProxyBillingActivity
import com.truck.driving.simulator.skins.R
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Billing: the subscription check at start, the purchase gate and the premium flow, through the screens that create a BillingManager. */
class BillingTest : AppTest() {

    /**
     * The product id shared by the details answer and every purchase.
     */
    private val sub = "com.trucksmultcolorsubs"

    /** The test's Play Store: answers with the purchases it is given and records acknowledgements. */
    inner class Store(vararg val purchases: String) : Binder(), StoreService {
        /**
         * Tokens in call order, so acknowledging the same purchase twice would show up as two
         * entries.
         */
        val acknowledged = mutableListOf<String?>()
        /**
         * 0 is the store's OK response, so every billing type counts as supported.
         */
        override fun isBillingSupported(apiVersion: Int, type: String?) = 0
        /**
         * Answers any details request with the single subscription, whatever skus were asked for.
         */
        override fun getSkuDetails(type: String?, skus: Bundle?) =
            answer("DETAILS_LIST", """{"productId":"$sub","type":"subs"}""")
        /**
         * The same purchases for every type, in the order given to the constructor.
         */
        override fun getPurchases(type: String?) = answer("INAPP_PURCHASE_DATA_LIST", *purchases)
        /**
         * The buy intent is an immutable PendingIntent around an empty Intent. The flow only
         * passes it on, and the test reads it back under BUY_INTENT.
         */
        override fun getBuyIntent(apiVersion: Int, sku: String?, type: String?, extraParams: Bundle?) =
            Bundle().apply { putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)) }
        /**
         * Records the token and answers with an empty Bundle.
         */
        override fun acknowledgePurchase(purchaseToken: String?, developerPayload: String?) =
            Bundle().also { acknowledged += purchaseToken }
    }

    /**
     * Puts the JSON strings in a string list under key, the shape all the Store's answers use.
     */
    private fun answer(key: String, vararg json: String) =
        Bundle().apply { putStringArrayList(key, arrayListOf(*json)) }

    /**
     * Token t1 is what the acknowledgement test expects back. The acknowledged flag decides
     * whether the app still has to acknowledge the purchase.
     */
    private fun purchase(acknowledged: Boolean) =
        """{"productId":"$sub","purchaseToken":"t1","purchaseState":0,"acknowledged":$acknowledged}"""

    private fun register(store: Store) = store.also {
        // The billing library looks the service up by its bind action before binding, so the
        // package manager must list a service with this filter.
        val component = ComponentName("com.android.vending", "InAppBillingService")
        shadowOf(app.packageManager).apply {
            addServiceIfNotPresent(component)
            addIntentFilterForService(component, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        }
        // Anyone binding this component receives the Store as the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, it)
    }

    @Before
    fun seed() = seedBundledContent()

    private var checkedAt = 0L

    /** A store connects, and the check runs, as the looper idles after onCreate. */
    private fun startMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { idle() }
        // The reference point for the 400 ms offer delay that
        // startWithoutSubscriptionOffersThePurchaseAfter400ms measures.
        checkedAt = SystemClock.uptimeMillis()
        return controller.start().resume().visible().get()
    }

    /**
     * Moves the main looper's clock forward by millis and runs everything that falls due.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Null when no dialog was shown or the latest one is no longer showing. A showing dialog of
     * any other class makes the cast throw.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as PromoDialog?

    private fun confirm(dialog: PromoDialog) = DataBindingUtil.getBinding<DialogAnimatedBinding>(
        dialog.findViewById<View>(R.id.image_close)!!.parent as View)!!.button.performClick()

    private fun openSettings(main: MainActivity): SettingsFragment {
        // Setting selectedItemId runs the navigation listener as a tap would. idle then lets the
        // fragment transaction commit before the lookup.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_settings
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.frame_container) as SettingsFragment
    }

    private fun buyFromSettings(main: MainActivity): SettingsFragment = openSettings(main).also {
        // Tapping the truck image must show a PromoDialog, or shownDialog()!! fails.
        DataBindingUtil.getBinding<FragmentSettingsBinding>(it.view!!)!!.truckImage.performClick()
        confirm(shownDialog()!!)
    }

    // The preview area's test shows PreviewFragment's install gate closed without a store.
    @Test
    fun withoutStoreTheCheckAnswersUnpaid() {
        val main = startMain()
        // A full second covers the 400 ms offer delay, so a missing dialog here means none is
        // offered without a store.
        later(1000)
        // With no Store registered nothing binds, so the check answers unpaid.
        assertFalse(main.adapter.isSubscribed())
        assertNull(shownDialog())
        val settings = buyFromSettings(main)
        later(1000)
        // Confirming the offer starts no purchase screen, because no store is connected.
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(SettingsFragment.getViewModelOf(settings).premium.value)
    }

    @Test
    fun startWithoutSubscriptionOffersThePurchaseAfter400ms() {
        // An empty Store: billing is supported but there are no purchases.
        register(Store())
        val main = startMain()
        // Example: if checkedAt is 1000 and the clock reads 1005, this advances 394 ms to 1399,
        // one tick before the 400 ms mark. later(1) then reaches 1400.
        later(checkedAt + 399 - SystemClock.uptimeMillis())
        assertNull(shownDialog())
        later(1)
        val dialog = shownDialog()!!
        assertFalse(main.adapter.isSubscribed())

        confirm(dialog)
        // The library starts ProxyBillingActivity with the store's buy intent as an extra.
        // Robolectric only records the start, so the test reads the intent.
        val started = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(ProxyBillingActivity::class.java.name, started.component!!.className)
        assertNotNull(started.getParcelableExtra<PendingIntent>("BUY_INTENT"))
    }

    @Test
    fun subscriptionFoundAtStartIsAcknowledgedAndOpensPreviewGate() {
        val store = register(Store(purchase(acknowledged = false)))
        val main = startMain()
        // Polls until the Store has recorded the acknowledgement.
        waitFor { store.acknowledged.isNotEmpty() }
        assertTrue(main.adapter.isSubscribed())
        // Exactly one acknowledgement, carrying the purchase's token.
        assertEquals(listOf("t1"), store.acknowledged)
        // A full second past the check, a subscriber still gets no offer dialog.
        later(1000)
        assertNull(shownDialog())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        idle()
        val fragment = preview.supportFragmentManager.findFragmentById(R.id.frame_container)!!
        // As a subscriber, tapping prevButton must open no dialog and leave the preview loaded.
        DataBindingUtil.getBinding<FragmentPreviewBinding>(fragment.view!!)!!.prevButton.performClick()
        assertNull(shownDialog())
        assertTrue(PreviewActivity.viewModelOf(preview).loaded)
    }

    @Test
    fun purchaseInSettingsGrantsPremium() {
        register(Store())
        val main = startMain()
        val settings = buyFromSettings(main)
        // The purchase screen's intent carries the library's result receiver, used below.
        val flow = waitFor { shadowOf(main).nextStartedActivity }

        // The store's answer to the purchase screen, as ProxyBillingActivity hands it on
        flow!!.getParcelableExtra<ResultReceiver>("result_receiver")!!
            .send(Activity.RESULT_OK, answer("INAPP_PURCHASE_DATA_LIST", purchase(acknowledged = true)))
        // idle lets the purchase result reach the app on the main thread before both flags are
        // read.
        idle()
        assertTrue(BillingManager.subscribed)
        assertTrue(SettingsFragment.getViewModelOf(settings).premium.value)
    }
}
