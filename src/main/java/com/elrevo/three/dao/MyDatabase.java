package com.elrevo.three.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.three.entitys.MusicEntity;
import com.elrevo.three.entitys.PhotosEntity;

@Database(entities = {MusicEntity.class, PhotosEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;
    private static Context owner;

    public abstract PhotosDao photosEntityDao();

    public abstract MusicDao musicDao();

    /** One database per application (a new application, as in a fresh test, gets its own). */
    public static synchronized MyDatabase getPhotoDatabase(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            // PhotoShowActivity inserts on the main thread.
            instance = Room.databaseBuilder(app, MyDatabase.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
            owner = app;
        }
        return instance;
    }
}
