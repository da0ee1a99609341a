/*
 * Resolves a VehiclesViewModel through Koin into the lifecycle owner's own ViewModelStore, passing
 * the qualifier and parameters through. Unlike PreviewViewModelProvider, a null scope falls back
 * to Koin-level getViewModel rather than the root scope.
 */
package app.ui.vehicles

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class VehiclesViewModelProvider(private val owner: LifecycleOwner,
                                private val qualifier: Qualifier?,
                                private val scope: Scope?,
                                private val parameters: ParametersDefinition?): () -> VehiclesViewModel {

    override fun invoke(): VehiclesViewModel {
        // The owner must also implement ComponentCallbacks and ViewModelStoreOwner, or these casts
        // throw ClassCastException.
        val resolver = (owner as ComponentCallbacks).getKoin()
        val definition = ViewModelParameter(VehiclesViewModel::class, qualifier, parameters,
                (owner as ViewModelStoreOwner).viewModelStore)
        // VehiclesFragment passes a null scope, so it takes the Koin-level path.
        return scope?.getViewModel(definition) ?: resolver.getViewModel(definition)
    }

}
