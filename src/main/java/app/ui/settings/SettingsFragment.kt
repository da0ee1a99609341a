/*
 * Hosts the settings screen: it binds its layout to a SettingsViewModel, routes taps on five views
 * to MenuClickListener with indices 0 to 4, and reports its title to the hosting MainView on each
 * resume. A BillingManager is created with the view, and its subscription flag seeds the view
 * model's premium field before settings load. The promo dialog and the view model are private, so
 * the companion's static accessors are how outside code reaches them.
 */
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
import com.zalvirio.truck.ui.main.settings.SettingsViewModel
import com.truck.driving.simulator.skins.R
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.MenuClickListener

/**
 * Settings screen. Its buttons open help, the privacy and terms pages, share the app and offer the
 * purchase behind a billing check.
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
		// Stays null when the host is not a MainView, and onResume then updates nothing.
		if (context is MainView) parentListener = context
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSettingsBinding.inflate(inflater, container, false)
		binding.setViewModel(viewModel)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Throws if the fragment is detached or its activity is not an AppCompatActivity.
		cacheManager = BillingManager(activity!! as AppCompatActivity, null)
		binding.backButton.setOnClickListener(MenuClickListener(0, this))
		binding.policyButton.setOnClickListener(MenuClickListener(1, this))
		binding.termsButton.setOnClickListener(MenuClickListener(2, this))
		binding.arrowsImage.setOnClickListener(MenuClickListener(3, this))
		binding.truckImage.setOnClickListener(MenuClickListener(4, this))
		// Premium is read from the static subscribed flag once, when the view is created.
		viewModel.premium.set(cacheManager != null && BillingManager.subscribed)
		viewModel.loadSettings()
	}

	private fun showClearCacheDialog() {
		val message = viewModel.getSettings()
		// On confirm, go through billing and grant premium only when it reports a subscription
		val clearCacheDialog = PromoDialog(activity!!, message, {
			cacheManager?.checkSubscriptions { if (it) viewModel.grantPremium() }
		}, null)
		clearCacheDialog.setCancelable(true)
		clearCacheDialog.show()
	}

	companion object {
		fun create() = SettingsFragment()

		@JvmStatic
		fun getViewModelOf(fragment: SettingsFragment) = fragment.viewModel

		@JvmStatic
		fun showClearCacheDialog(fragment: SettingsFragment) = fragment.showClearCacheDialog()
	}
}
