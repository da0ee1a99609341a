package app.ui.vehicles

import android.arch.lifecycle.LifecycleOwner
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import org.koin.android.viewmodel.ViewModelParameters
import org.koin.android.viewmodel.ext.android.getKoin
import org.koin.android.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves VehiclesViewModel through Koin for the given lifecycle owner.
 */
class VehiclesViewModelProvider(private val owner: LifecycleOwner,
                                private val qualifier: Qualifier?,
                                private val scope: Scope?,
                                private val parameters: ParametersDefinition?): () -> VehiclesViewModel {

    override fun invoke(): VehiclesViewModel {
        val resolver = owner.getKoin()
        val definition = ViewModelParameters(VehiclesViewModel::class, owner,
                scope ?: resolver.defaultScope, qualifier, parameters = parameters)
        // The owner's ViewModel store keeps the instance, so repeated calls share one view model.
        return resolver.getViewModel(definition)
    }

}
