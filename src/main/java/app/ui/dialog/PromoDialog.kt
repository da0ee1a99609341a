/*
 * Builds a non-cancelable alert dialog from a data-bound layout that shows a PurchaseDialog's
 * contents, with an animated button and a close image. Both clicks go to DismissClickListener with
 * this dialog, told apart by the codes 0 and 1. The optional confirm and cancel callbacks are read
 * back through the companion's static getters.
 */
package app.ui.dialog

import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import app.databinding.DialogAnimatedBinding
import app.model.PurchaseDialog
import unnamed.DismissClickListener
import com.truck.driving.simulator.skins.R

class PromoDialog(context: Context, private val info: PurchaseDialog?,
                  private val onConfirm: (() -> Unit)?, private val onCancel: (() -> Unit)?)
    : AlertDialog(context, R.style.DialogTheme) {

    /**
     * Used by callers that have no cancel action.
     */
    constructor(context: Context, info: PurchaseDialog?, onConfirm: () -> Unit) : this(context, info, onConfirm, null)

    init {
        val viewRoot = DialogAnimatedBinding.inflate(LayoutInflater.from(context))
        // With a null info, the binding's item is never set.
        if (info != null) {
            viewRoot.setItem(info)
        }
        viewRoot.button.startAnimation(AnimationUtils.loadAnimation(context, R.anim.start))
        viewRoot.button.setOnClickListener(DismissClickListener(0, this))
        viewRoot.imageClose.setOnClickListener(DismissClickListener(1, this))
        // Flushes the binding at once so the view already holds the item's values when setView
        // hands it to the dialog.
        viewRoot.executePendingBindings()
        setView(viewRoot.root)
        // Back presses and outside touches cannot dismiss it, which leaves the button and the
        // close image as the user's ways out.
        setCancelable(false)
    }

    companion object {
        @JvmStatic fun getOnConfirm(dialog: PromoDialog) = dialog.onConfirm
        @JvmStatic fun getOnCancel(dialog: PromoDialog) = dialog.onCancel
    }
}
