/*
 * Room database for skins, usages and vehicles; Room generates the implementation of each abstract
 * DAO getter.
 */
package com.zalvirio.truck.model.sources.db

import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import app.db.repository.SkinsDao
import app.db.repository.UsagesDao
import app.db.repository.VehiclesDao

abstract class DataBase : RoomDatabase() {

    abstract fun skinsDao(): SkinsDao

    abstract fun usagesDao(): UsagesDao

    abstract fun vehiclesDao(): VehiclesDao

    companion object {

        /**
         * Each call builds a new instance over the file truck.db; on a schema version change with
         * no migration, existing data is dropped.
         */
        fun getDatabase(context: Context): DataBase {
            return Room.databaseBuilder(context, DataBase::class.java, "truck.db")
                .fallbackToDestructiveMigration()
                .build()
        }

    }

}
