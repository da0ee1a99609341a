/*
 * Picks up to limit skins of one vehicle in random order, leaving out the skin whose id is
 * ignoreId.
 */
package app.data

import app.db.repository.SkinDaoImpl
import app.db.repository.TruckRepository
import app.model.Skin
import java.util.concurrent.Callable

class RandomSkinsCallable(
    private val source: CacheDataSource,
    private val vehicleId: Int,
    private val ignoreId: Int,
    private val limit: Int
) : Callable<List<Skin>> {
    override fun call(): List<Skin> {
        val skinsDao = (source.dbSource as TruckRepository).skinsDao
        // Copied into a mutable list so that shuffle can reorder it in place.
        val skins = (skinsDao as SkinDaoImpl).getSkinsByVehicleExcludingId(vehicleId, ignoreId).toMutableList()
        // Random order, capped at the requested number of skins
        skins.shuffle()
        return if (skins.size > limit) {
            // Example: with 7 skins and a limit of 3, this returns the first 3 shuffled skins as a
            // view of the shuffled list.
            skins.subList(0, limit)
        } else {
            skins
        }
    }
}
