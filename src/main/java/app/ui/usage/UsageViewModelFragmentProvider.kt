package app.ui.usage

import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import com.zalvirio.truck.ui.usage.UsageViewModel

/**
 * Same as the activity-based provider, but it also forwards the optional storeOwner supplier.
 */
class UsageViewModelFragmentProvider(
    private val owner: a.c.g.a.i,
    private val qualifier: g.a.b.h.a_2?,
    private val scope: g.a.b.j.a_2?,
    private val storeOwner: (() -> ViewModelStoreOwner)?,
    private val parameters: (() -> Any)?
) : () -> UsageViewModel {

    // Falls back to the Koin instance's default scope when none is given.
    override fun invoke(): UsageViewModel {
        // Throws ClassCastException if the owner does not implement ComponentCallbacks.
        val koin = c.c.a.b.a_2.a(owner as ComponentCallbacks)
        return c.c.a.b.a_2.a(koin,
                g.a.a.b.a_2(UsageViewModel::class, owner, scope ?: koin.c_4, qualifier, storeOwner, parameters))
    }
}
