/*
 * Robolectric tests of the skin preview screen. seed stores one truck with up to seven skins and
 * one trailer; tapSkinInMain then walks the main screen from a tab to a vehicle to its first skin
 * and returns the intent that started; open builds PreviewActivity from that intent and waits for
 * its list to load. seed must run before tapSkinInMain, because the main lists read the stored
 * content. The tests check titles, suggestions and selection, the permission and purchase gate on
 * installing, download outcomes in target, and the share link that reopens the same skin.
 */
package app.skin.preview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Environment
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppTest
import app.billing.BillingManager
import app.databinding.DialogAnimatedBinding
import app.databinding.FragmentPreviewBinding
import app.db.repository.Repository
import app.db.repository.TruckRepository
import app.model.Content
import app.model.Skin
import app.model.Vehicle
import app.ui.dialog.PromoDialog
import app.ui.skins.SkinsAdapter
import com.truck.driving.simulator.skins.R
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.preview.PreviewActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

class PreviewTest : AppTest() {

    /**
     * The local file the mock server serves for "/ok"; the subscriber test compares the installed
     * bytes against it.
     */
    private val zip = File("stubs/server/files/skins/box_truck/blue_stripes.zip")
    /**
     * Every truck skin's zip is named blue_stripes.zip, so each install writes this one path; the
     * getter computes it on each read.
     */
    private val target get() = File(Environment.getExternalStorageDirectory(), "skins/box_truck/blue_stripes.zip")

    /** 7 skins of one truck (S0 installs; S1: nothing listens; S2: 404; S3: cut body; S4: empty file) and a trailer;
     *  S0's image path "/skins/box_truck/s00~.png" has a '+' in Base64. */
    private fun seed(base: String = "http://api.example:6659", count: Int = 7) {
        // res lines up with S0..S6. S1 keeps the fixed host whatever base is given, so it still
        // points nowhere when base is the mock server. S5 and S6 reuse ok.
        val ok = "$base/ok/blue_stripes.zip"
        val res = listOf(ok, "http://api.example:6659/blue_stripes.zip", "$base/missing/blue_stripes.zip", "$base/cut/blue_stripes.zip", "$base/empty/blue_stripes.zip", ok, ok)
        // take(count) truncates before mapping, so count 5 gives S0–S4. The image path repeats the
        // index, so i = 3 gives ".../s33~.png".
        val skins = res.take(count).mapIndexed { i, r -> Skin(0, "S$i", "$SERVER/skins/box_truck/s$i$i~.png", "", r, 0, false) }
        val trailer = Skin(0, "T0", "$SERVER/skins/curtain_trailer/t0.png", "", ok, 0, false)
        // Content is positional here: the trailers list comes first, then the trucks, matching the
        // named arguments used in MainScreenTest.
        val content = Content(listOf(Vehicle(title = "Curtain Trailer", folder = "skins/curtain_trailer", skins = listOf(trailer))),
            listOf(Vehicle(title = "Box Truck", folder = "skins/box_truck", skins = skins)))
        // blockingAwait holds the test until the save on the io thread has finished, so screens
        // built afterwards see the content.
        Completable.fromAction { (GlobalContext.get().get<Repository>() as TruckRepository).saveContent(content) }
            .subscribeOn(Schedulers.io()).blockingAwait()
    }

    /**
     * Advances the main looper by 50 ms of simulated time, running posted work and frame callbacks
     * that fall due by then.
     */
    private fun frames() = ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * Depth-first and pre-order, and it includes v itself. The cast to T is unchecked, so the
     * predicate must match only views of T or a later use throws.
     */
    private fun <T : View> find(v: View, p: (View) -> Boolean): List<T> = (if (p(v)) listOf(v as T) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find<T>(g.getChildAt(it), p) } } ?: emptyList())

    /**
     * The first RecyclerView in pre-order; first() throws if there is none.
     */
    private fun list(v: View) = find<RecyclerView>(v) { it is RecyclerView }.first()

    /** Starts the main screen, picks the first vehicle of the tab and its first skin; returns the started intent. */
    private fun tapSkinInMain(tab: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId switches the tab as a tap would.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = tab
        frames()
        val root = main.findViewById<View>(R.id.frame_container)!!
        // The first row's card_vehicle opens that vehicle's skin list.
        waitFor { list(root).findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.card_vehicle)!!.performClick()
        // The same RecyclerView lookup can still return the vehicle list. Waiting for a
        // SkinsAdapter keeps the test from clicking a vehicle row a second time.
        waitFor { list(root).takeIf { it.adapter is SkinsAdapter }?.findViewHolderForAdapterPosition(0) }!!
            .itemView.findViewById<View>(R.id.card_skin)!!.performClick()
        // Taken from the application's shadow; each test passes this intent to open.
        return shadowOf(app).nextStartedActivity
    }

    private fun open(intent: Intent): Pair<Activity, FragmentPreviewBinding> {
        val a = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        // The binding belongs to the fragment root, the first child of frame_container.
        val b = DataBindingUtil.getBinding<FragmentPreviewBinding>(a.findViewById<ViewGroup>(R.id.frame_container)!!.getChildAt(0))!!
        // Waits for both items and a hidden loading bar, so later assertions see the final state
        // and not a partial load.
        waitFor { b.skinList.adapter!!.itemCount > 0 && b.loadingBar.visibility == View.GONE }!!
        return a to b
    }

    private fun tap(b: FragmentPreviewBinding, title: String) {
        val i = skins(b).indexOfFirst { it.title == title }
        // Scrolls first because findViewHolderForAdapterPosition gives null for rows that are not
        // laid out.
        b.skinList.scrollToPosition(i)
        waitFor { b.skinList.findViewHolderForAdapterPosition(i) }!!.itemView.findViewById<View>(R.id.card_skin)!!.performClick()
        // Lets the work posted by the click run before the caller asserts.
        frames()
    }

    private fun skins(b: FragmentPreviewBinding) = (b.skinList.adapter as SkinsAdapter).skins
    private fun subtitle(a: Activity) = a.findViewById<TextView>(R.id.text_secondary)!!.text.toString()
    /**
     * Gathers every snackbar text in the window; the install checks read the last one.
     */
    private fun snacks(a: Activity) = find<TextView>(a.window.decorView) { it.id == android.support.design.R.id.snackbar_text }.map { it.text.toString() }

    @Test
    fun skinTapShowsSkinAndFiveSuggestionsAndTapSelects() {
        seed()
        val intent = tapSkinInMain(R.id.navigation_trucks)
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        val (a, b) = open(intent)
        assertEquals("S0", b.titleText.text.toString())
        assertEquals("Box Truck", subtitle(a))
        assertEquals(a.getString(R.string.suggested_truck), b.descriptionText.text.toString())
        assertEquals(R.drawable.img_truck, shadowOf(b.nextButton.drawable).createdFromResId)
        val shown = skins(b)
        // Seven truck skins are seeded, yet the list holds six: the tapped skin plus five
        // suggestions.
        assertEquals(6, shown.size)
        assertEquals("S0", shown[0].title); assertTrue(shown[0].isSelected)
        // The five suggestions must be distinct and must not include S0.
        assertEquals(5, shown.drop(1).map { it.title }.filter { it != "S0" }.toSet().size)
        assertTrue(shown.all { it.vehicleId == shown[0].vehicleId })
        // Tapping the fourth entry must move both the title and the single selected flag to it.
        tap(b, shown[3].title)
        assertEquals(shown[3].title, b.titleText.text.toString())
        assertEquals(listOf(shown[3].title), skins(b).filter { it.isSelected }.map { it.title })
    }

    @Test
    fun trailerTitleGoesThroughTrailerString() {
        seed()
        val (a, b) = open(tapSkinInMain(R.id.navigation_trailers))
        assertEquals(a.getString(R.string.trailer, "Curtain Trailer"), subtitle(a))
        assertEquals(a.getString(R.string.suggested_trailer), b.descriptionText.text.toString())
        assertEquals(R.drawable.img_trailer, shadowOf(b.nextButton.drawable).createdFromResId)
        // There is only one trailer skin, so the list holds T0 alone and has no further
        // suggestions.
        assertEquals(listOf("T0"), skins(b).map { it.title })
    }

    @Test
    fun installIsGatedByPermissionAndPurchase() {
        seed()
        val (a, b) = open(tapSkinInMain(R.id.navigation_trucks))
        // Without the storage permission, the first tap only requests it and opens no dialog.
        b.prevButton.performClick()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // With the permission granted and no subscription, the same tap shows the PromoDialog.
        b.prevButton.performClick()
        frames()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PromoDialog && dialog.isShowing)
        // confirming asks billing again, which answers unpaid
        DataBindingUtil.findBinding<DialogAnimatedBinding>(dialog.findViewById(R.id.image_close))!!.button.performClick()
        // The sleep gives the billing answer time on its own thread, and frames then runs the
        // result that was posted back.
        Thread.sleep(300); frames()
        // An unpaid confirm leaves no file and no snackbar.
        assertFalse(target.exists())
        assertTrue(snacks(a).isEmpty())
    }

    @Test
    fun subscriberInstallDownloadsIntoVehicleFolderOrReportsTheError() {
        val files = MockWebServer()
        files.setDispatcher(object : Dispatcher() {
            // Paths select the outcomes: the ok zip, a 200 with an empty body, a body cut off
            // mid-stream, and 404 for everything else.
            override fun dispatch(r: RecordedRequest) = when (r.path) {
                "/ok/blue_stripes.zip" -> MockResponse().setBody(Buffer().write(zip.readBytes()))
                "/empty/blue_stripes.zip" -> MockResponse()
                "/cut/blue_stripes.zip" -> MockResponse().setBody("x".repeat(100_000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                else -> MockResponse().setResponseCode(404).setBody("not found")
            }
        })
        files.start()
        // files.url("") ends in '/', so trimming it keeps "$base/ok/..." to a single slash. Count
        // 5 stores S0–S4.
        seed(files.url("").toString().trimEnd('/'), 5)
        // Being subscribed skips the promo, so installs go straight to download.
        BillingManager.subscribed = true
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (a, b) = open(tapSkinInMain(R.id.navigation_trucks))
        fun install(title: String, message: Int) {
            tap(b, title)
            b.prevButton.performClick()
            // Each step waits for its own message to become the latest snackbar.
            waitFor { snacks(a).lastOrNull() == a.getString(message) }!!
        }
        tap(b, "S0")
        b.prevButton.performClick() // a second tap while the first install runs starts nothing
        install("S0", R.string.install_success)
        // One request for two clicks shows that the click during the running install started no
        // download.
        assertEquals(1, files.requestCount)
        assertNull(ShadowDialog.getLatestDialog())
        assertArrayEquals(zip.readBytes(), target.readBytes())
        // the installed file has the failing skins' name: each failure removes what was written there
        install("S1", R.string.network_error)
        assertFalse(target.exists())
        // Reinstalls S0 so that the 404 case below has a file to remove.
        install("S0", R.string.install_success)
        install("S2", R.string.install_error)
        assertFalse(target.exists())
        install("S3", R.string.network_error)
        assertFalse(target.exists())
        // A 200 with no body counts as success and leaves an empty file.
        install("S4", R.string.install_success)
        assertEquals(0, target.length())
        files.shutdown()
    }

    @Test
    fun shareLinkCarriesImagePathAndOpensTheSameSkin() {
        seed()
        val (a, b) = open(tapSkinInMain(R.id.navigation_trucks))
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "x"; name = "x.Y" } })
        b.nextButton.performClick()
        frames()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, and that intent's text is the link.
        val link = Uri.parse(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https", link.scheme); assertEquals(a.getString(R.string.share_host), link.host)
        assertEquals("/v1/google_play", link.path); assertEquals(app.packageName, link.getQueryParameter("id"))
        assertEquals("/skins/box_truck/s00~.png", String(Base64.decode(link.getQueryParameter("p"), Base64.DEFAULT)))

        val view = Intent(Intent.ACTION_VIEW, link)
        // The link alone must resolve to PreviewActivity.
        assertEquals(PreviewActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val (c, d) = open(view)
        // Opened from a link, the screen fills the subtitle only after it has looked up the skin,
        // so the test waits for it.
        waitFor { subtitle(c).isNotEmpty() }!!
        assertEquals("S0", d.titleText.text.toString())
        assertEquals("Box Truck", subtitle(c))
        // Same six-item list with S0 first as when opened from the main screen.
        assertEquals(6, skins(d).size); assertEquals("S0", skins(d)[0].title)
    }
}
