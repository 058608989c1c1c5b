/*
 * Room DAO for MusicEntity rows: list all, insert a batch, or find titles containing word, where
 * SQLite LIKE treats % and _ as wildcards.
 */
package com.elrevo.three.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevo.three.entitys.MusicEntity;

import java.util.List;

@Dao
public interface MusicDao {
    @Query("SELECT * FROM MusicEntity")
    List<MusicEntity> getAll();

    @Insert
    void insert(List<MusicEntity> list);

    @Query("SELECT * FROM MusicEntity WHERE title LIKE '%' || :word || '%'")
    List<MusicEntity> searchByTitle(String word);
}
