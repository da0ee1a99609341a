/*
 * Base activity for screens whose layout holds a header bar with a title, a subtitle and a home
 * image. Each method looks its view up by id on every call. It does nothing when the current
 * layout lacks that view, so calls made before setContentView are silently ignored.
 */
package app.ui.dialog

import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.truck.driving.simulator.skins.R

abstract class HeaderActivity : AppCompatActivity() {

    /**
     * Writes into the header text instead of the window title; super is not called, so the
     * framework title stays unchanged.
     */
    override fun setTitle(title: CharSequence?) {
        val textLabel = findViewById<TextView>(R.id.text_title)
        if (textLabel != null) {
            textLabel.text = title
        }
    }

    override fun setTitle(titleId: Int) {
        val textLabel = findViewById<TextView>(R.id.text_title)
        if (textLabel != null) {
            textLabel.setText(titleId)
        }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        val textSubtitle = findViewById<TextView>(R.id.text_secondary)
        if (textSubtitle != null) {
            textSubtitle.text = subtitle
        }
    }

    /**
     * A later call replaces the earlier listener on the same image.
     */
    fun setHomeClickListener(onClick: () -> Unit) {
        val imageHome = findViewById<ImageView>(R.id.image_home)
        if (imageHome != null) {
            val listener = ClickDelegate(onClick)
            imageHome.setOnClickListener(listener)
        }
    }

    /**
     * Collapsing makes the image INVISIBLE and shrinks its width to the collapsed dimension, so
     * the header gives back the space as well as hiding the icon; expanding restores both.
     */
    fun setHomeExpanded(expanded: Boolean) {
        val imageHome = findViewById<ImageView>(R.id.image_home)
        if (imageHome != null) {
            val visibility = if (expanded) View.VISIBLE else View.INVISIBLE
            imageHome.visibility = visibility
            val width = if (expanded) R.dimen.ab_button_expanded else R.dimen.ab_button_collapsed
            val widthPx = dimenToPixels(width)
            // The cast assumes the image's parent is a ConstraintLayout; any other parent throws
            // ClassCastException.
            val params = imageHome.layoutParams as ConstraintLayout.LayoutParams
            params.width = widthPx
            // Changing params.width in place does not start a layout pass by itself, so one is
            // requested here.
            imageHome.requestLayout()
        }
    }

    /**
     * Rounds the dimension to whole pixels for the screen density, for example 48dp at density 2.0
     * gives 96.
     */
    fun dimenToPixels(id: Int): Int =
        resources.getDimensionPixelSize(id)
}
