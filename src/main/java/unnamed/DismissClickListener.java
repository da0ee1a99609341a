/*
 * Serves both buttons of a promo dialog with one listener class: kind picks whether the dialog's
 * confirm or cancel callback runs, and in either case the dialog is dismissed after the callback
 * returns.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.PromoDialog;

import kotlin.jvm.functions.Function0;

// Runs the dialog's callback for the clicked button, then dismisses the dialog.
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PromoDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The callback is optional; when it is unset, the click only dismisses the dialog.
                Function0 onConfirm = PromoDialog.getOnConfirm(dialog);
                if (onConfirm != null)
                    onConfirm.invoke();
                dialog.dismiss();
                break;
            }
            case 1: {
                Function0 onCancel = PromoDialog.getOnCancel(dialog);
                if (onCancel != null)
                    onCancel.invoke();
                dialog.dismiss();
                break;
            }
            // Only kinds 0 and 1 are handled; any other kind throws when clicked, not when
            // constructed.
            default:
                throw null;
        }
    }

    public DismissClickListener(int kind, PromoDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
