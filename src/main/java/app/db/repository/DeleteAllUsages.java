/*
 * Holds the reusable statement that deletes every usages row. UsageDaoImpl.deleteAll acquires it,
 * runs it and releases it.
 */
package app.db.repository;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class DeleteAllUsages extends SharedSQLiteStatement {
    public DeleteAllUsages(UsageDaoImpl daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from usages";
    }
}
