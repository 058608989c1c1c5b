/*
 * Each getInstance call builds a new wrapper, and getMusicDao asks MyDatabase for its shared
 * database's music DAO.
 */
package com.elrevo.three.dao;

import android.content.Context;

public class DatabaseManager {
    private final Context context;

    private DatabaseManager(Context context) {
        this.context = context;
    }

    public static DatabaseManager getInstance(Context context) {
        return new DatabaseManager(context);
    }

    public MusicDao getMusicDao() {
        return MyDatabase.getPhotoDatabase(context).musicDao();
    }
}
