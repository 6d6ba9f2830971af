package com.zenviro.pitstopcustomerapp.db.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.CartDao;

/**
 * Room database for customer data; migrations must keep the schema version chain unbroken.
 */
public abstract class CustomerDatabase extends RoomDatabase {
    // Adds the bank columns to the cart table when moving from schema 12 to 13
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each statement adds one nullable column, so existing cart rows keep null in both of
            // them.
            database.execSQL("ALTER TABLE cart ADD COLUMN bankName TEXT");
            database.execSQL("ALTER TABLE cart ADD COLUMN bankCardType TEXT");
        }
    };

    public abstract CartDao cartDao();
}
