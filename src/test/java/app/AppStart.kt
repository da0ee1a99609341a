/*
 * Robolectric run that follows the app's real start. It builds the manifest's launcher activity,
 * waits for the activity that one starts and builds it too. Once a RecyclerView on that screen has
 * rows, it prints the screen's class, title, subtitle and each row's texts. Robolectric only
 * records started intents, so each activity is built by hand from the intent it would have
 * received, and setup() takes it up to the resumed state.
 */
package app

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.truck.driving.simulator.skins.R
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric (run by start.sh, not by `mvn test`: the name is outside surefire's
 * includes). Launches the manifest's launcher activity, waits for the screen it opens and prints what that
 * screen shows. The server and the native-lib addresses come from the start command.
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        // !! fails the run at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // nextStartedActivity pops the intent the launcher passed to startActivity; Robolectric
        // does not launch it, so it is built below.
        val next = waitFor { shadowOf(app).nextStartedActivity }!!
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // Rows exist only once data has arrived and been laid out, so the wait is for a list with
        // at least one child, not for any list.
        val list = waitFor { findRecycler(main.window.decorView)?.takeIf { it.childCount > 0 } }!!
        println("screen:   ${main.javaClass.simpleName}")
        println("title:    ${main.findViewById<TextView>(R.id.text_title)!!.text}")
        println("subtitle: ${main.findViewById<TextView>(R.id.text_secondary)!!.text}")
        (0 until list.childCount).forEach { println("row:      ${texts(list.getChildAt(it)).joinToString(" | ")}") }
    }

    /**
     * Depth-first, in child order. A RecyclerView matches before the ViewGroup branch, so the
     * first list found is returned and never searched inside.
     */
    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Gathers the text of every TextView under view in layout order, which makes one printed row
     * its labels joined by |. Views without text add nothing.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
