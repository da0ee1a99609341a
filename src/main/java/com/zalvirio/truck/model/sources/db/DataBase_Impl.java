/*
 * Room database over three tables: skins, vehicles and usages. createOpenHelper wires
 * RoomOpenHelper and RoomSchemaDelegate into the configured SQLite helper factory. The delegate
 * calls back into dispatchCreate and dispatchOpen, which run the builder's callbacks; on open they
 * also enable foreign keys and start the invalidation tracker. Each DAO is built lazily, once per
 * database instance. The tracker watches the same three tables that clearAllTables empties.
 */
package com.zalvirio.truck.model.sources.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import app.db.repository.RoomSchemaDelegate;
import app.db.repository.SkinDaoImpl;
import app.db.repository.SkinsDao;
import app.db.repository.UsageDaoImpl;
import app.db.repository.UsagesDao;
import app.db.repository.VehicleDaoImpl;
import app.db.repository.VehiclesDao;

/**
 * The implementation Room.databaseBuilder looks up by name for DataBase.
 */
public final class DataBase_Impl extends DataBase {
    /**
     * volatile, so the double-checked creation below hands other threads a fully built DAO.
     */
    private volatile SkinsDao _skinsDao;

    private volatile UsagesDao _usagesDao;

    private volatile VehiclesDao _vehiclesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares this identity string with the one stored in the database file
        // and refuses to open a file whose stored identity differs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new RoomSchemaDelegate(this, 1), "928a4a8b6dbc0b756af7446c732516e3");
        // The file name comes from the builder's configuration. The platform helper treats a null
        // name as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the tables the DAOs read, or observers of a changed table are not
        // told about the change.
        return new InvalidationTracker(this, "skins", "vehicles", "usages");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, so callers run
        // this on a background thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign keys are checked only at commit, so the three deletes can run in any order.
            // By commit, all three tables are empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `skins`");
            _db.execSQL("DELETE FROM `vehicles`");
            _db.execSQL("DELETE FROM `usages`");
            super.setTransactionSuccessful();
        } finally {
            // Always closes the transaction. If a DELETE threw before setTransactionSuccessful,
            // all three deletes are rolled back.
            super.endTransaction();
        }
    }

    /** RoomSchemaDelegate's onCreate: runs the builder's callbacks. */
    public void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** RoomSchemaDelegate's onOpen: keeps the database, enforces foreign keys, runs the callbacks. */
    public void dispatchOpen(SupportSQLiteDatabase db) {
        // Stored first, so the tracker set-up and the callbacks below see the database as open.
        mDatabase = db;
        // SQLite turns foreign key enforcement off for each new connection, so it is switched on
        // at every open, not once at creation.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public SkinsDao skinsDao() {
        // Double-checked: the unlocked read skips the lock once the DAO exists, and the second
        // check inside the lock stops two racing threads from building two DAOs.
        if (_skinsDao == null) {
            synchronized (this) {
                if (_skinsDao == null) {
                    _skinsDao = new SkinDaoImpl(this);
                }
            }
        }
        return _skinsDao;
    }

    @Override
    public UsagesDao usagesDao() {
        // Same double-checked creation as skinsDao.
        if (_usagesDao == null) {
            synchronized (this) {
                if (_usagesDao == null) {
                    _usagesDao = new UsageDaoImpl(this);
                }
            }
        }
        return _usagesDao;
    }

    @Override
    public VehiclesDao vehiclesDao() {
        // Same double-checked creation as skinsDao.
        if (_vehiclesDao == null) {
            synchronized (this) {
                if (_vehiclesDao == null) {
                    _vehiclesDao = new VehicleDaoImpl(this);
                }
            }
        }
        return _vehiclesDao;
    }
}
