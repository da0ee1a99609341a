/*
 * Returns a fragment's host activity as a ViewModelStoreOwner, matching PreviewViewModelLocator's
 * optional store-owner function.
 */
package app.skin.preview

import android.arch.lifecycle.ViewModelStoreOwner
import android.support.v4.app.Fragment

class OwnerStoreProvider(private val owner: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return owner.activity as ViewModelStoreOwner
    }

}
