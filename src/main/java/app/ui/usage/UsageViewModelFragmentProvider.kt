/*
 * Resolves the usage view model through Koin for a fragment and lets the caller choose which
 * ViewModelStore holds it.
 */
package app.ui.usage

import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import android.support.v4.app.Fragment
import com.zalvirio.truck.ui.usage.UsageViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class UsageViewModelFragmentProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val storeOwner: (() -> ViewModelStoreOwner)?,
    private val parameters: ParametersDefinition?
) : () -> UsageViewModel {

    // Falls back to the Koin instance's default scope when none is given.
    override fun invoke(): UsageViewModel {
        // getKoin needs a ComponentCallbacks, which the support Fragment implements.
        val koin = (owner as ComponentCallbacks).getKoin()
        // With storeOwner set, its result supplies the store, for example the host activity via
        // ViewModelStoreOwnerProvider, so fragments of that activity share one instance; with null
        // the fragment's own store is used.
        return (scope ?: koin.scopeRegistry.rootScope).getViewModel(
                ViewModelParameter(UsageViewModel::class, qualifier, parameters, (storeOwner?.invoke() ?: owner).viewModelStore))
    }
}
