/*
 * Opens the SQLite file tv.db at schema version 1 through SQLiteOpenHelper and shares one instance
 * through get. Each ConfigDao it hands out queries that instance.
 */
package com.tornerix.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tornerix.android.tv.App;

/**
 * The app's database, one per process: table config holds the stored configs.
 */
public final class AppDatabase extends SQLiteOpenHelper {
    public static AppDatabase instance;

    public AppDatabase(Context context) {
        super(context, "tv.db", null, 1);
    }

    /**
     * synchronized, so two threads that call get first cannot build two helpers.
     */
    public static synchronized AppDatabase get() {
        if (instance == null) {
            instance = new AppDatabase(App.instance);
        }
        return instance;
    }

    /**
     * Each call builds a new ConfigDao over this same helper.
     */
    public final ConfigDao getConfigDao() {
        return new ConfigDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when tv.db does not exist yet; time is the column ConfigDao sorts by to find
        // the newest row.
        db.execSQL("CREATE TABLE config (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, url TEXT, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
