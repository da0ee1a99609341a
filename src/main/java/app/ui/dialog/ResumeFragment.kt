/*
 * Fragment base that calls the onResumeContent hook each time its view is destroyed, after the
 * framework's own teardown; the default hook does nothing.
 */
package app.ui.dialog

import android.support.v4.app.Fragment

abstract class ResumeFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
        onResumeContent()
    }

    open fun onResumeContent() {}
}
