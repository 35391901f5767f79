/*
 * Defines the app's Room database, which has one table of chased dramas. A type converter stores
 * each row's drama object as a serialized byte array. The companion hands out one lazily built
 * instance. Callers get the DAO from that instance.
 */
package com.jk.shortplay.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.bytedance.sdk.dp.DPDrama
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.db.dao.MyChasDramaDao
import com.rallalio.baselib.base.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Version 1, with no schema export. Changing the entity's columns means raising the version and
 * supplying a migration or a destructive fallback.
 */
@Database(entities = [MyChasDramaBean::class], version = 1, exportSchema = false)
@TypeConverters(AppDataBase.DramaConverter::class)
abstract class AppDataBase : RoomDatabase() {

    /**
     * Room generates the implementation of this accessor and its DAO.
     */
    abstract fun myChasDramaDao(): MyChasDramaDao

    /**
     * A chased drama is stored whole, serialized.
     */
    class DramaConverter {
        @TypeConverter
        fun fromDrama(drama: DPDrama?): ByteArray? = drama?.let {
            // Java-serializes the whole drama into a byte array. null maps to null. A drama object
            // that is not Serializable makes writeObject throw NotSerializableException.
            ByteArrayOutputStream().also { bytes -> ObjectOutputStream(bytes).use { out -> out.writeObject(it) } }.toByteArray()
        }

        /**
         * Reverses fromDrama. The cast assumes the stored bytes came from fromDrama, and a
         * mismatch throws ClassCastException.
         */
        @TypeConverter
        fun toDrama(bytes: ByteArray?): DPDrama? = bytes?.let { ObjectInputStream(ByteArrayInputStream(it)).use { input -> input.readObject() as DPDrama } }
    }

    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance outside the lock sees the fully
         * built database.
         */
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * One database for the app. Callers use it off the main thread.
         */
        @JvmStatic
        fun getInstance(): AppDataBase = instance ?: synchronized(this) {
            // Checked a second time inside the lock, so two threads that both saw null still build
            // only one database. The application context is used, so the database holds no
            // activity.
            instance ?: Room.databaseBuilder(BaseApp.getContext(), AppDataBase::class.java, "shortplay.db").build().also { instance = it }
        }
    }
}
