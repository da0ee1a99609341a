/*
 * Robolectric tests of the settings tab and the screens it opens. settings() seeds the bundled
 * content and selects the tab on each call. The checks cover the premium texts and the buy image,
 * whose visibility follows BillingManager.subscribed or a granted premium. They also cover the
 * help screen's step and divider rows, the web screens for the legal pages, the share chooser and
 * the three ways to close the PromoDialog.
 */
package app.ui.settings

import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.AppTest
import app.billing.BillingManager
import app.ui.dialog.PromoDialog
import app.ui.usage.adapter.UsageAdapter
import app.web.NoRedirectWebViewClient
import com.truck.driving.simulator.skins.R
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.usage.UsageActivity
import com.zalvirio.truck.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {

    private val privacy = "$SERVER/legal/privacy.html"
    private val terms = "$SERVER/legal/terms.html"

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first match, depth-first, or null when nothing matches.
     */
    private fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /** The app's main screen with the settings tab selected. */
    private fun settings(): MainActivity {
        seedBundledContent()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        a.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_settings
        idle()
        return a
    }

    /**
     * The buy image is found by its content description, the premium string.
     */
    private fun truckImage(a: MainActivity) =
        find(frame(a)) { it.contentDescription == a.getString(R.string.premium) }!!

    private fun frame(a: android.app.Activity) = a.findViewById<View>(R.id.frame_container)!!

    private fun promo(a: MainActivity): PromoDialog {
        truckImage(a).performClick()
        idle()
        // Fails at once when the dialog is not a PromoDialog or is not showing.
        return (ShadowDialog.getLatestDialog() as PromoDialog).also { assertTrue(it.isShowing) }
    }

    @Test
    fun settingsShowsPurchaseTextsAndHelpListsNumberedStepsWithDividers() {
        val a = settings()
        assertTrue(texts(frame(a)).containsAll(listOf("Premium", "Unlock every skin and install as many as you like.")))
        assertEquals(View.VISIBLE, truckImage(a).visibility)

        a.findViewById<View>(R.id.bt_help)!!.performClick()
        val help = shadowOf(a).nextStartedActivity
        assertEquals(UsageActivity::class.java.name, help.component!!.className)
        val u = Robolectric.buildActivity(UsageActivity::class.java, help).setup().get()
        val list = find(frame(u)) { it is RecyclerView } as RecyclerView
        // A new UsageAdapter has no rows until its steps are given.
        assertEquals(0, UsageAdapter().itemCount) // before the steps load: no rows
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView only creates children for the area it is given, so the tall 8000 px layout
        // makes every row a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // Five children: three step rows with two divider rows between them.
        assertEquals(5, list.childCount)
        for (i in 0 until 5) {
            val row = texts(list.getChildAt(i))
            // Odd indexes are dividers with no text; even index i is step i / 2 + 1, so i = 4 is
            // "Step 3".
            if (i % 2 == 1) assertEquals(emptyList<String>(), row)
            else assertEquals("Step ${i / 2 + 1}", row[0])
        }
        assertTrue(texts(list.getChildAt(4)).contains("Start the game and turn the skin on in its mod list."))
        u.findViewById<View>(R.id.image_home)!!.performClick()
        assertTrue(u.isFinishing)
    }

    @Test
    fun privacyAndTermsOpenWebScreenLoadingStoredAddress() {
        val a = settings()
        // Both buttons go through the same checks: title, the loaded address, the client type, and
        // home closing the screen.
        for ((id, title, url) in listOf(Triple(R.id.bt_policy, "Privacy policy", privacy), Triple(R.id.bt_terms, "Terms of use", terms))) {
            a.findViewById<View>(id)!!.performClick()
            val w = Robolectric.buildActivity(WebActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
            assertEquals(title, w.findViewById<TextView>(R.id.text_title)!!.text.toString())
            val web = shadowOf(w.findViewById<WebView>(R.id.web_view)!!)
            assertEquals(url, web.lastLoadedUrl)
            assertTrue(web.webViewClient is NoRedirectWebViewClient)
            w.findViewById<View>(R.id.image_home)!!.performClick()
            assertTrue(w.isFinishing)
        }
    }

    @Test
    fun shareAndPurchaseDialogWhoseUnpaidConfirmLeavesPremiumOff() {
        val a = settings()
        // The arrows image shares the store listing through a chooser.
        a.findViewById<View>(R.id.image_arrows)!!.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + a.packageName, share.getStringExtra(Intent.EXTRA_TEXT))

        var dialog = promo(a)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Premium", "Unlock every skin and install as many as you like.", "Get premium")))
        // The dialog closes three ways: the close image, back, and the confirm button.
        dialog.findViewById<View>(R.id.image_close)!!.performClick()
        assertFalse(dialog.isShowing)
        dialog = promo(a)
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        dialog = promo(a)
        find(dialog.window!!.decorView) { it is Button }!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // An unpaid confirm leaves the flag off and the buy image showing.
        assertFalse(BillingManager.subscribed)
        assertEquals(View.VISIBLE, truckImage(a).visibility)
        assertFalse(texts(frame(a)).contains(a.getString(R.string.you_are_premium)))

        val fragment = a.supportFragmentManager.findFragmentById(R.id.frame_container) as SettingsFragment
        // Premium granted through the view model takes effect without any billing call.
        SettingsFragment.getViewModelOf(fragment).grantPremium()
        idle()
        assertTrue(texts(frame(a)).contains(a.getString(R.string.you_are_premium)))
        // INVISIBLE rather than GONE, so the image keeps its layout space.
        assertEquals(View.INVISIBLE, truckImage(a).visibility)
    }

    @Test
    fun subscriberSeesPremiumTextAndNoBuyImage() {
        // Set before the screen is built so that it is the first state the screen reads.
        BillingManager.subscribed = true
        val a = settings()
        assertTrue(texts(frame(a)).containsAll(listOf("Premium", a.getString(R.string.you_are_premium))))
        assertEquals(View.INVISIBLE, truckImage(a).visibility)
    }
}
