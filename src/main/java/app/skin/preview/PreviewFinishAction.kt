/*
 * Exposes finishing the given PreviewActivity as a no-argument function.
 */
package app.skin.preview

import com.zalvirio.truck.ui.preview.PreviewActivity

class PreviewFinishAction(val activity: PreviewActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
