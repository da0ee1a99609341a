/*
 * Resolves MainViewModel through Koin's view-model support so it can back a lazy property. The
 * owner's ViewModelStore keeps one instance across configuration changes, and a given scope takes
 * precedence over the global Koin container.
 */
package app.ui.main

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import com.zalvirio.truck.ui.main.MainViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainViewModelProvider(
        private val storeOwner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val scope: Scope?,
        private val parameters: ParametersDefinition?) : () -> MainViewModel {

    public override fun invoke(): MainViewModel {
        // Both casts assume the owner is an activity or a fragment, which implement both
        // ComponentCallbacks and ViewModelStoreOwner; any other owner throws ClassCastException.
        val koin = (storeOwner as ComponentCallbacks).getKoin()
        val definition = ViewModelParameter(MainViewModel::class, qualifier, parameters,
            (storeOwner as ViewModelStoreOwner).viewModelStore)
        // getViewModel returns non-null, so the global Koin is used only when scope is null.
        return scope?.getViewModel(definition) ?: koin.getViewModel(definition)
    }
}
