package com.zenviro.pitstopcustomerapp.db.database;

import androidx.room.RoomDatabase;

import unnamed.CartDao;
import unnamed.DatabaseMigration;
import unnamed.WritableDatabase;

/**
 * Room database for customer data; migrations must keep the schema version chain unbroken.
 */
public abstract class CustomerDatabase extends RoomDatabase {
    // Adds the bank columns to the cart table when moving from schema 12 to 13
    private static final DatabaseMigration MIGRATION_12_13 = new DatabaseMigration(12, 13) {
        @Override
        public void migrate(WritableDatabase database) {
            // Each statement adds one nullable column, so existing cart rows keep null in both of
            // them.
            database.execSql("ALTER TABLE cart ADD COLUMN bankName TEXT");
            database.execSql("ALTER TABLE cart ADD COLUMN bankCardType TEXT");
        }
    };

    public abstract CartDao cartDao();
}
