/*
 * Resolves a PreviewViewModel through Koin for a fragment, with caller-chosen store, scope,
 * qualifier and parameters. The ViewModelStore comes from ownerStoreProvider when one is given,
 * such as OwnerStoreProvider's activity store, and otherwise from the fragment itself; a null
 * scope falls back to Koin's root scope.
 */
package app.skin.preview

import android.arch.lifecycle.ViewModelStoreOwner
import android.support.v4.app.Fragment
import com.zalvirio.truck.ui.preview.PreviewViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PreviewViewModelLocator(private val owner: Fragment,
                              private val qualifier: Qualifier?,
                              private val scope: Scope?,
                              private val ownerStoreProvider: (() -> ViewModelStoreOwner)?,
                              private val parameters: ParametersDefinition?): () -> PreviewViewModel {

    override fun invoke(): PreviewViewModel {
        val resolver = owner.getKoin()
        val definition = ViewModelParameter(PreviewViewModel::class, qualifier, parameters,
                (ownerStoreProvider?.invoke() ?: owner).viewModelStore)
        // Repeated calls with the same store reuse its existing instance.
        return (scope ?: resolver.scopeRegistry.rootScope).getViewModel(definition)
    }

}
