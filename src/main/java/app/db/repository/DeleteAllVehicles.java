/*
 * Holds the reusable statement that deletes every vehicles row. VehicleDaoImpl.deleteAll acquires
 * it, runs it and releases it.
 */
package app.db.repository;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class DeleteAllVehicles extends SharedSQLiteStatement {
    public DeleteAllVehicles(VehicleDaoImpl daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from vehicles";
    }
}
