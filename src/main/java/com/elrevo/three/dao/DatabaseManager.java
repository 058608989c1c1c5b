package com.elrevo.three.dao;

import android.content.Context;

public class DatabaseManager {
    private static DatabaseManager instance;
    private final Context context;

    private DatabaseManager(Context context) {
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public MusicDao getMusicDao() {
        return MyDatabase.getPhotoDatabase(context).musicDao();
    }
}
