/*
 * Adapts a no-argument lambda to View.OnClickListener and ignores which view was clicked.
 */
package app.ui.dialog

import android.view.View

internal class ClickDelegate(private val onClick: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        onClick()
    }
}
