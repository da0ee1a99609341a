/*
 * Returns the fragment's host activity as a ViewModelStoreOwner; the fragment must be attached, or
 * the cast fails.
 */
package app.ui.usage

import android.arch.lifecycle.ViewModelStoreOwner
import android.support.v4.app.Fragment

class ViewModelStoreOwnerProvider(private val owner: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return owner.activity as ViewModelStoreOwner
    }
}
