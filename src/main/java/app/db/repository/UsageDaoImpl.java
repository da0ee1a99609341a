package app.db.repository;

import android.database.Cursor;

import a.a.c.b.b_2;
import a.a.c.b.e_2;
import a.a.c.b.g_2;
import a.a.c.b.h;

import app.model.Usage;

import java.util.ArrayList;
import java.util.List;

public class UsageDaoImpl implements UsagesDao {
    public final e_2 database;

    public final b_2 insertionAdapter;

    public final h deleteAdapter;

    public UsageDaoImpl(e_2 database) {
        this.database = database;
        this.insertionAdapter = new UsageInsertionAdapter(this, database);
        this.deleteAdapter = new DeleteAllUsages(this, database);
    }


    @Override
    public List<Usage> getAllUsages() {
        final g_2 _statement = g_2.a("select * from usages", 0);
        final Cursor _cursor = this.database.a(_statement);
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
                _item.id = _tmpId;
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                // non-null property check of the entity setter
                if (_tmpText == null) {
                    e.c.b.h.a("<set-?>");
                    // throw null raises NullPointerException. The finally block still closes the
                    // cursor, and no partial list is returned.
                    throw null;
                }
                _item.text = _tmpText;
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                if (_tmpImage == null) {
                    e.c.b.h.a("<set-?>");
                    throw null;
                }
                _item.image = _tmpImage;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

}
