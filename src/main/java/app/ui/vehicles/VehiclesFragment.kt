/*
 * Shows truck or trailer vehicles depending on the has_motor argument set by newInstance.
 * Attaching picks up the host activity as MainView and the parent fragment as MainNavigator.
 * onCreateView binds the Koin-resolved view model, and onViewCreated installs the adapter and
 * starts loading. Each resume resets the loading state, title and message on the activity.
 */
package app.ui.vehicles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentVehiclesBinding
import app.ui.dialog.ResumeFragment
import app.ui.main.MainNavigator
import app.ui.main.MainView
import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel
import com.truck.driving.simulator.skins.R

class VehiclesFragment : ResumeFragment() {

    private lateinit var binding: FragmentVehiclesBinding
    /**
     * Null unless the parent fragment is a MainNavigator; VehicleSelectedHandler reads it to
     * navigate.
     */
    var listener: MainNavigator? = null
    private var activityListener: MainView? = null
    /**
     * Resolved on first access, which is binding.setViewModel in onCreateView.
     */
    private val viewModel: VehiclesViewModel by lazy(VehiclesViewModelProvider(this, null, null, null))
    /**
     * Lazy because newInstance attaches arguments only after construction; an eager read would see
     * none and default to true.
     */
    private val hasMotor: Boolean by lazy(HasMotorProvider(this))

    companion object {
        private const val KEY_MOTOR = "has_motor"

        fun newInstance(hasMotor: Boolean): VehiclesFragment {
            return VehiclesFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_MOTOR, hasMotor) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activityListener?.setLoading(false)
        activityListener?.navigateTo(if (hasMotor) getString(R.string.title_trucks) else getString(R.string.title_trailers))
        activityListener?.showMessage("")
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is MainView) {
            activityListener = context
        }
        if (parentFragment is MainNavigator) {
            listener = parentFragment as MainNavigator
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentVehiclesBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vehiclesList.adapter = VehicleAdapter(VehicleSelectedHandler(this))
        viewModel.loadVehicles(hasMotor)
    }

}
