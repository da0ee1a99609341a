/*
 * Activity helper that swaps the fragment in a container with no back stack entry, so Back never
 * returns to the replaced fragment.
 */
package lib.common.android.ext

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * Shows [fragment] in the container [frameId] in place of the current one.
 */
fun AppCompatActivity.replaceFragment(frameId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment, tag).commit()
}
