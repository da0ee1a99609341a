package app.db.repository

import app.model.Content
import app.model.Usage

class TruckRepository : Repository, g.a.b.c_2 {
    override fun a(): g.a.b.a_2 = c.c.a.b.a_2.a()
    val skinsDao by lazy(SkinsDaoFactory(c.c.a.b.a_2.a(), null, null, null))
    val usagesDao by lazy(UsagesDaoFactory(c.c.a.b.a_2.a(), null, null, null))
    val vehiclesDao by lazy(VehiclesDaoFactory(c.c.a.b.a_2.a(), null, null, null))

    fun saveContent(content: Content) {
        // Clears every vehicle first, so saved content replaces the previous set entirely.
        vehiclesDao.deleteAll()

        content.run {
            // Trucks are stored as selected and trailers as unselected.
            trucks.onEach { it.selected = true }
            trailers.onEach { it.selected = false }

            (trucks + trailers).forEach {
                val id = vehiclesDao.insert(it)

                // Skins take the row id just returned for their vehicle, so the vehicle must be
                // inserted first.
                it.skins.onEach { skin -> skin.vehicleId = id.toInt() }
                skinsDao.insert(it.skins)
            }
        }
    }

    fun saveUsages(usages: List<Usage>) {
        usagesDao.deleteAll()
        usagesDao.insert(usages)
    }
}
