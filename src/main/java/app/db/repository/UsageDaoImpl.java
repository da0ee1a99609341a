/*
 * Reads, inserts and clears usages rows for UsagesDao. getAllUsages maps each row into a Usage and
 * refuses NULL text or image. insert writes a list through UsageInsertionAdapter in one
 * transaction. deleteAll runs the reusable DeleteAllUsages statement in its own transaction. Both
 * adapters are made once in the constructor against the same database.
 */
package app.db.repository;

import android.database.Cursor;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import app.model.Usage;

import java.util.ArrayList;
import java.util.List;

public class UsageDaoImpl implements UsagesDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    /**
     * One compiled delete statement that deleteAll borrows and hands back on each call.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public UsageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UsageInsertionAdapter(this, database);
        this.deleteAdapter = new DeleteAllUsages(this, database);
    }


    @Override
    public List<Usage> getAllUsages() {
        // There are no placeholders, so the count is 0. Without ORDER BY, rows come back in
        // whatever order SQLite returns them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from usages", 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Usage _item;
                _item = new Usage();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                // non-null property check of the entity setter
                if (_tmpText == null) {
                    // A NULL makes the read throw, so the whole list is lost rather than holding
                    // an item with missing text. The finally block still closes the cursor.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpText, "<set-?>");
                    throw null;
                }
                _item.setText(_tmpText);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpImage, "<set-?>");
                    throw null;
                }
                _item.setImage(_tmpImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final List<Usage> usages) {
        this.database.beginTransaction();
        try {
            // All usages in the list are committed together or not at all.
            this.insertionAdapter.insert(usages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Borrowed before the transaction and returned after it ends, in finally, so the statement
        // is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row; the affected-row count it returns is ignored.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

}
