/*
 * Returns every stored usage from the usages DAO; it requires dbSource to be a TruckRepository and
 * its usagesDao to be a UsageDaoImpl.
 */
package app.data

import app.db.repository.TruckRepository
import app.db.repository.UsageDaoImpl
import app.model.Usage
import java.util.concurrent.Callable

class UsagesCallable(
    private val source: CacheDataSource
) : Callable<List<Usage>> {
    override fun call(): List<Usage> {
        val usagesDao = (source.dbSource as TruckRepository).usagesDao as UsageDaoImpl
        return usagesDao.getAllUsages()
    }
}
