/*
 * Replaces stored vehicles and usages with fresh data, inserting each vehicle before its skins so
 * the skins can carry the new vehicle row id.
 */
package app.db.repository

import app.model.Content
import app.model.Usage
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class TruckRepository : Repository, KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get()
    val skinsDao by lazy(SkinsDaoFactory(GlobalContext.get(), null, null, null))
    val usagesDao by lazy(UsagesDaoFactory(GlobalContext.get(), null, null, null))
    val vehiclesDao by lazy(VehiclesDaoFactory(GlobalContext.get(), null, null, null))

    fun saveContent(content: Content) {
        // Clears all vehicles first so only this content's vehicles remain.
        vehiclesDao.deleteAll()

        content.run {
            // Trucks are stored with a motor and trailers without.
            trucks.onEach { it.hasMotor = true }
            trailers.onEach { it.hasMotor = false }

            (trucks + trailers).forEach {
                // Room returns the new row id, which links each of this vehicle's skins to it.
                val id = vehiclesDao.insert(it)

                it.skins.onEach { skin -> skin.vehicleId = id.toInt() }
                skinsDao.insert(it.skins)
            }
        }
    }

    fun saveUsages(usages: List<Usage>) {
        // Deletes then inserts, so afterwards the table holds only the given usages.
        usagesDao.deleteAll()
        usagesDao.insert(usages)
    }
}
