package app.ui.main

import android.arch.lifecycle.LifecycleOwner
import com.zalvirio.truck.ui.main.MainViewModel
import org.koin.android.viewmodel.ViewModelParameters
import org.koin.android.viewmodel.ext.android.getKoin
import org.koin.android.viewmodel.ext.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainViewModelProvider(
        private val storeOwner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val scope: Scope?,
        private val parameters: ParametersDefinition?) : () -> MainViewModel {

    /**
     * storeOwner is the lifecycle owner the ViewModel is tied to, and a null scope falls back to
     * the Koin default scope.
     */
    public override fun invoke(): MainViewModel {
        val koin = storeOwner.getKoin()
        // Koin is resolved from storeOwner on each call, not stored here.
        return koin.getViewModel(ViewModelParameters(MainViewModel::class, storeOwner,
            scope ?: koin.defaultScope, qualifier, parameters = parameters))
    }
}
