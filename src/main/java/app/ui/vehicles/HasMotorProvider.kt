/*
 * Reads the has_motor argument; missing arguments or a missing key yield true.
 */
package app.ui.vehicles

class HasMotorProvider(private val fragment: VehiclesFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.arguments?.getBoolean("has_motor", true) ?: true
    }

}
