/*
 * Resolves a PreviewViewModel through Koin for a lifecycle owner and stores it in that owner's own
 * ViewModelStore. A null scope falls back to Koin's root scope, and the qualifier and parameters
 * pass through to the definition.
 */
package app.skin.preview

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelStoreOwner
import android.content.ComponentCallbacks
import com.zalvirio.truck.ui.preview.PreviewViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PreviewViewModelProvider(private val owner: LifecycleOwner,
                               private val qualifier: Qualifier?,
                               private val scope: Scope?,
                               private val parameters: ParametersDefinition?): () -> PreviewViewModel {

    override fun invoke(): PreviewViewModel {
        // The owner must also implement ComponentCallbacks and ViewModelStoreOwner, or these casts
        // throw ClassCastException.
        val resolver = (owner as ComponentCallbacks).getKoin()
        val definition = ViewModelParameter(PreviewViewModel::class, qualifier, parameters,
                (owner as ViewModelStoreOwner).viewModelStore)
        return (scope ?: resolver.scopeRegistry.rootScope).getViewModel(definition)
    }

}
