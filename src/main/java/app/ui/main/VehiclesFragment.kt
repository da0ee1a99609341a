package app.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.addChildFragment
import com.truck.driving.simulator.skins.R

class VehiclesFragment : Fragment(), MainNavigator {

    // Pops the child back stack when it holds more than one entry
    val hasNestedBackStack: Boolean
        get() {
            var result = false
            val fm = childFragmentManager
            // Reading this property pops one child entry each time, so read it once per back
            // press.
            if (fm.backStackEntryCount > 1) {
                childFragmentManager.popBackStack()
                result = true
            }
            return result
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_root, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment gets its list back with the restored child back stack.
        if (savedInstanceState != null) return
        // When there are no arguments, hasMotor defaults to true.
        val hasMotor = arguments?.getBoolean(KEY_HAS_MOTOR) ?: true
        // Written fully qualified because this class has the same simple name.
        val vehiclesFragment = app.ui.vehicles.VehiclesFragment.newInstance(hasMotor)
        addChildFragment(R.id.frame_container, vehiclesFragment, "vehicles")
    }

    /**
     * Puts [fragment] over the list on the child back stack, so back returns to the list.
     */
    fun replaceFragmentInActivity(fragment: Fragment, frameId: Int, tag: String) {
        childFragmentManager.beginTransaction().replace(frameId, fragment, tag).addToBackStack(tag).commit()
    }

    companion object {

        private val KEY_HAS_MOTOR = "has_motor"

        /**
         * hasMotor travels in the arguments Bundle, so it survives when the fragment is recreated.
         */
        fun newInstance(hasMotor: Boolean): VehiclesFragment {
            val result = VehiclesFragment()
            val args = Bundle()
            args.putBoolean(KEY_HAS_MOTOR, hasMotor)
            result.arguments = args
            return result
        }
    }
}
