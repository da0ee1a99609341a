/*
 * Child-fragment helper that names its back stack entry after the tag, so popping by that name
 * undoes the add.
 */
package app.util

import android.support.v4.app.Fragment

/**
 * Adds [fragment] as a child in the container [frameId], as the first entry of the child back stack.
 */
fun Fragment.addChildFragment(frameId: Int, fragment: Fragment, tag: String) {
    childFragmentManager.beginTransaction().add(frameId, fragment, tag).addToBackStack(tag).commit()
}
