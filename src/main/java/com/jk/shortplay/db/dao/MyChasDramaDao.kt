/*
 * Room access to the mychasdramabean table. Single rows are looked up by id, while the batch
 * queries match on dramaId. insert overwrites a row whose key already exists. delete, deleteItems
 * and update find their rows by the entity's primary key.
 */
package com.jk.shortplay.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.jk.shortplay.bean.MyChasDramaBean

@Dao
interface MyChasDramaDao {
    @Query("SELECT * FROM mychasdramabean")
    fun getAll(): List<MyChasDramaBean>

    @Query("SELECT * FROM mychasdramabean WHERE id = :id")
    fun findById(id: Long): MyChasDramaBean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(myChasDramaBean: MyChasDramaBean)

    @Delete
    fun delete(myChasDramaBean: MyChasDramaBean)

    @Delete
    fun deleteItems(myChasDramaBeanList: List<MyChasDramaBean>)

    @Update
    fun update(myChasDramaBean: MyChasDramaBean)

    /**
     * Returns only the dramaIds from the list that are stored. For example, asking for [5,6,7]
     * when only 6 is stored gives [6]. This tells callers which dramas are already saved.
     */
    @Query("SELECT dramaId FROM mychasdramabean WHERE dramaId IN (:ids)")
    fun findByIds(ids: List<Long>): List<Long>

    @Query("SELECT * FROM mychasdramabean WHERE dramaId IN (:ids)")
    fun findByIdsReturnData(ids: List<Long>): List<MyChasDramaBean>

}
