/*
 * Returns the skins stored for one vehicle straight from the skins DAO, neither shuffled nor
 * filtered; the casts require TruckRepository and SkinDaoImpl.
 */
package app.data

import app.db.repository.SkinDaoImpl
import app.db.repository.TruckRepository
import app.model.Skin
import java.util.concurrent.Callable

class VehicleSkinsCallable(
    private val source: CacheDataSource,
    private val vehicleId: Int
) : Callable<List<Skin>> {
    override fun call(): List<Skin> {
        val skinsDao = (source.dbSource as TruckRepository).skinsDao
        return (skinsDao as SkinDaoImpl).getSkinsByVehicleId(vehicleId)
    }
}
