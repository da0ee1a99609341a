/*
 * Loads a single vehicle by its id.
 */
package app.data

import app.db.repository.TruckRepository
import app.db.repository.VehicleDaoImpl
import app.model.Vehicle
import java.util.concurrent.Callable

class VehicleCallable(
    private val source: CacheDataSource,
    private val vehicleId: Int
) : Callable<Vehicle> {
    override fun call(): Vehicle {
        val vehiclesDao = (source.dbSource as TruckRepository).vehiclesDao
        val vehicles = (vehiclesDao as VehicleDaoImpl).getVehicleById(vehicleId)
        val result = vehicles.firstOrNull()

        // An unknown id yields a default-constructed Vehicle rather than an error, so the Single
        // succeeds unless the lookup itself throws.
        return result ?: Vehicle()
    }

}
