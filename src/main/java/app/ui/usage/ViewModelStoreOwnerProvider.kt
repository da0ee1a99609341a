package app.ui.usage

import android.arch.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val owner: a.c.g.a.i) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the result is not a ViewModelStoreOwner.
        return owner.e() as ViewModelStoreOwner
    }
}
