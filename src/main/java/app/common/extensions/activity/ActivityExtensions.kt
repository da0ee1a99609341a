/*
 * Activity helper that swaps the fragment in a container and keeps a back stack entry, so Back
 * restores the replaced fragment; the like-named helper in lib.common.android.ext keeps no entry.
 */
package app.common.extensions.activity

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * Shows [fragment] in the container [frameId]. The replaced fragment is kept on the back stack, so
 * it stays findable by its tag and can be shown again.
 */
fun AppCompatActivity.replaceFragment(frameId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment, tag).addToBackStack(null).commit()
}
