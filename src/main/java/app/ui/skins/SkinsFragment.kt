/*
 * Lists the skins of one vehicle in a vertical SkinsAdapter and opens a preview when a skin is
 * tapped. The vehicle id, title and motor flag travel in the arguments built by newInstance and
 * are read back on resume and on view creation. Two listeners come from different places: the host
 * activity as MainView for title, message, loading and promo, and the parent fragment as
 * MainNavigator.
 */
package app.ui.skins

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSkinsBinding
import app.ui.dialog.ResumeFragment
import app.ui.main.MainView
import app.ui.main.MainNavigator
import app.ui.main.VehiclesFragment
import com.zalvirio.truck.ui.main.skins.SkinsViewModel
import com.zalvirio.truck.ui.preview.PreviewActivity
import com.truck.driving.simulator.skins.R
import org.koin.android.viewmodel.ext.android.viewModel

class SkinsFragment : ResumeFragment() {

	private val viewModel: SkinsViewModel by viewModel()
	private lateinit var binding: FragmentSkinsBinding

	private var parentListener: MainNavigator? = null
	private var callback: MainView? = null

	override fun onResume() {
		super.onResume()
		callback?.navigateTo(getString(R.string.skins))
		callback?.showMessage(arguments?.getString(ARG_TITLE) ?: "")
		callback?.setLoading(true)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is MainView) callback = context
		val parent = parentFragment
		if (parent is MainNavigator) parentListener = parent
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSkinsBinding.inflate(inflater, container, false)
		binding.setViewModel(viewModel)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Expects the navigator parent to be a VehiclesFragment; with no such parent the lambda
		// yields null.
		callback?.showPromo {
			(parentListener as VehiclesFragment?)?.hasNestedBackStack
		}
		binding.skinList.adapter = SkinsAdapter(true) {
			// The motor flag falls back to true only when there are no arguments; a bundle lacking
			// the key gives false.
			PreviewActivity.start(activity!!, it, arguments?.getString(ARG_TITLE) ?: "",
					arguments?.getBoolean(ARG_HAS_MOTOR) ?: true)
		}
		viewModel.loadSkins(arguments?.getInt(ARG_VEHICLE) ?: 0)
	}

	companion object {
		private const val ARG_VEHICLE = "vehicle_id"
		private const val ARG_TITLE = "title"
		private const val ARG_HAS_MOTOR = "has_motor"

		fun newInstance(vehicle: Int, title: String, hasMotor: Boolean) =
				SkinsFragment().apply {
					arguments = Bundle().apply {
						putInt(ARG_VEHICLE, vehicle)
						putString(ARG_TITLE, title)
						putBoolean(ARG_HAS_MOTOR, hasMotor)
					}
				}
	}
}
