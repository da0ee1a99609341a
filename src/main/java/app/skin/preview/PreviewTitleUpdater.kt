/*
 * Recomputes the preview activity title on every observed property change; the sender and property
 * id are ignored.
 */
package app.skin.preview

import android.databinding.Observable
import com.zalvirio.truck.ui.preview.PreviewActivity
import com.truck.driving.simulator.skins.R

class PreviewTitleUpdater(private val activity: PreviewActivity) :  Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // While progress shows, the raw title is used; otherwise it is formatted into the trailer
        // string.
        val title = if (PreviewActivity.viewModelOf(activity).progressVisible.get())
            PreviewActivity.viewModelOf(activity).title.get() as String
        else
            activity.getString(R.string.trailer, PreviewActivity.viewModelOf(activity).title.get())
        PreviewActivity.updateTitle(activity, title)
    }

}
