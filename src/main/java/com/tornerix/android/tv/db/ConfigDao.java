/*
 * Reads site configs from the config table of AppDatabase and turns the newest row of a type into
 * a SiteConfig.
 */
package com.tornerix.android.tv.db;

import android.database.Cursor;

import model.SiteConfig;

public final class ConfigDao {
    public final AppDatabase database;

    public ConfigDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * The most recently used config of the given type, or null when none is stored.
     */
    public final SiteConfig find(int type) {
        // try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT id, type, url, time FROM config WHERE type = ? ORDER BY time DESC LIMIT 1",
                new String[]{String.valueOf(type)})) {
            // moveToFirst is false when no row has this type.
            if (!cursor.moveToFirst()) {
                return null;
            }
            SiteConfig config = new SiteConfig();
            // Column indexes follow the order of the SELECT list: id, type, url, time.
            config.id = cursor.getLong(0);
            config.type = cursor.getInt(1);
            config.url = cursor.getString(2);
            config.time = cursor.getLong(3);
            return config;
        }
    }
}
