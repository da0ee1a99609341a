package app.ui.settings

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSettingsBinding
import app.ui.dialog.PromoDialog
import app.ui.dialog.ResumeFragment
import app.ui.main.MainView
import app.billing.BillingManager
import com.truck.driving.simulator.skins.R
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Settings screen. Its buttons choose the vehicle, open the policy and offer a cache clear behind
 * a billing check.
 */
class SettingsFragment : ResumeFragment() {

	private val viewModel: SettingsViewModel by viewModel()
	private lateinit var binding: FragmentSettingsBinding

	private var cacheManager: BillingManager? = null
	private var parentListener: MainView? = null

	override fun onResume() {
		super.onResume()
		parentListener?.apply {
			setLoading(false)
			navigateTo(getString(R.string.title_settings))
			showMessage("")
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Stays null if the host activity is not a MainView, and then onResume updates nothing.
		if (context is MainView) parentListener = context
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSettingsBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A new BillingManager is built each time the view is created. activity!! throws if the
		// fragment is detached.
		cacheManager = BillingManager(activity!! as AppCompatActivity, null)
		binding.backButton.setOnClickListener {
			activity?.onBackPressed()
		}
		binding.policyButton.setOnClickListener {
			viewModel.onPolicyClicked()
		}
		binding.termsButton.setOnClickListener {
			// This button opens the clear-cache confirmation, not a terms screen.
			showClearCacheDialog()
		}
		binding.arrowsImage.setOnClickListener {
			// Vehicle index 0 for the arrows image and 1 for the truck image.
			viewModel.onVehicleChanged(0)
		}
		binding.truckImage.setOnClickListener {
			viewModel.onVehicleChanged(1)
		}
		// Read once when the view is created, from the shared BillingManager.subscribed flag.
		viewModel.isSubscribed.set(cacheManager != null && BillingManager.subscribed)
		viewModel.checkStyle()
	}

	private fun showClearCacheDialog() {
		val message = viewModel.getClearCacheMessage()
		// On confirm, go through billing and clear the cache only when it reports success
		val clearCacheDialog = PromoDialog(activity!!, message, {
			cacheManager?.checkSubscriptions { if (it) viewModel.clearCache() }
		}, null, null)
		// Back dismisses the dialog without running the confirm action.
		clearCacheDialog.setCancelable(true)
		clearCacheDialog.show()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		fun create() = SettingsFragment()
	}
}
