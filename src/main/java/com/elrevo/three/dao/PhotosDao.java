/*
 * Room DAO for PhotosEntity that fetches rows whose type equals the argument exactly and inserts
 * one entity per call.
 */
package com.elrevo.three.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevo.three.entitys.PhotosEntity;

import java.util.List;

@Dao
public interface PhotosDao {
    @Query("SELECT * FROM PhotosEntity WHERE type = :type")
    List<PhotosEntity> queryByType(String type);

    @Insert
    void insert(PhotosEntity entity);
}
