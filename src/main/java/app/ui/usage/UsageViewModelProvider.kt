/*
 * Resolves the usage view model through Koin and keeps it in the owner's own ViewModelStore, so
 * its lifetime follows that store.
 */
package app.ui.usage

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import com.zalvirio.truck.ui.usage.UsageViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class UsageViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> UsageViewModel {

    // Falls back to the Koin instance's default scope when none is given.
    override fun invoke(): UsageViewModel {
        // The owner is cast both to ComponentCallbacks, to reach Koin, and to ViewModelStoreOwner,
        // for the store; an owner lacking either throws ClassCastException.
        val koin = (owner as ComponentCallbacks).getKoin()
        return (scope ?: koin.scopeRegistry.rootScope).getViewModel(
                ViewModelParameter(UsageViewModel::class, qualifier, parameters, (owner as ViewModelStoreOwner).viewModelStore))
    }
}
