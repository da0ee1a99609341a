/*
 * Returns the vehicles that match the hasMotor flag, which is passed unchanged to the DAO query;
 * the casts require TruckRepository and VehicleDaoImpl.
 */
package app.data

import app.db.repository.TruckRepository
import app.db.repository.VehicleDaoImpl
import app.model.Vehicle
import java.util.concurrent.Callable

class VehiclesCallable(
    private val source: CacheDataSource,
    private val hasMotor: Boolean
) : Callable<List<Vehicle>> {

    override fun call(): List<Vehicle> {
        val vehiclesDao = (source.dbSource as TruckRepository).vehiclesDao
        return (vehiclesDao as VehicleDaoImpl).getMotorVehicles(hasMotor)
    }
}
