/*
 * Resolves the folder of one vehicle by its id.
 */
package app.data

import app.db.repository.TruckRepository
import app.db.repository.VehicleDaoImpl
import java.util.concurrent.Callable

class VehicleFolderCallable(
    private val source: CacheDataSource,
    private val vehicleId: Int
) : Callable<String> {
    override fun call(): String {
        val vehiclesDao = (source.dbSource as TruckRepository).vehiclesDao
        val folders = (vehiclesDao as VehicleDaoImpl).getVehicleFolderById(vehicleId)
        // An unknown id returns an empty string instead of an error, and only the first folder is
        // used if several are returned.
        return folders.firstOrNull() ?: ""
    }
}
