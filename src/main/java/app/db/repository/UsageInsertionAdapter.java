/*
 * Binds a Usage to the INSERT OR REPLACE that UsageDaoImpl.insert runs for each element of its
 * list.
 */
package app.db.repository;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Usage;

public class UsageInsertionAdapter extends EntityInsertionAdapter {
    public UsageInsertionAdapter(UsageDaoImpl daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Usage gets a generated _id. A nonzero id
        // overwrites the row that has it.
        return "INSERT OR REPLACE INTO `usages`(`_id`,`text`,`image`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        Usage usage = (Usage) value;
        statement.bindLong(1, usage.getId());
        // Null text binds NULL, which the NOT NULL column rejects, so the insert fails.
        if (usage.getText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, usage.getText());
        }
        if (usage.getImage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, usage.getImage());
        }
    }
}
