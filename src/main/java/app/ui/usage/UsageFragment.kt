/*
 * Shows the usage steps as a vertical list. onCreateView inflates the binding, gives the list a
 * LinearLayoutManager and a new UsageAdapter, and hands the view model to the layout. The view
 * model is looked up on first use, inside onCreateView, after the fragment is attached.
 */
package app.ui.usage

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentUsageBinding
import app.ui.usage.adapter.UsageAdapter
import com.zalvirio.truck.ui.usage.UsageViewModel

/**
 * The list of usage steps; the view model is the host activity's.
 */
class UsageFragment : Fragment() {

    /**
     * Lazy, so the lookup runs at the first read in onCreateView, never at construction.
     */
    private val viewModel: UsageViewModel by lazy(
        UsageViewModelFragmentProvider(this, null, null, ViewModelStoreOwnerProvider(this), null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentUsageBinding.inflate(inflater, container, false)
        binding.usageList.layoutManager = LinearLayoutManager(context)
        binding.usageList.adapter = UsageAdapter()
        binding.setViewModel(viewModel)
        return binding.root
    }
}
