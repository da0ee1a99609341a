package app.skin.preview

import android.arch.lifecycle.LifecycleOwner
import com.zalvirio.truck.ui.preview.PreviewViewModel
import org.koin.android.viewmodel.ViewModelParameters
import org.koin.android.viewmodel.ext.android.getKoin
import org.koin.android.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves PreviewViewModel through Koin for the given lifecycle owner.
 */
class PreviewViewModelProvider(private val owner: LifecycleOwner,
                               private val qualifier: Qualifier?,
                               private val scope: Scope?,
                               private val parameters: ParametersDefinition?): () -> PreviewViewModel {

    override fun invoke(): PreviewViewModel {
        val resolver = owner.getKoin()
        val definition = ViewModelParameters(PreviewViewModel::class, owner,
                scope ?: resolver.defaultScope, qualifier, parameters = parameters)
        return resolver.getViewModel(definition)
    }

}
