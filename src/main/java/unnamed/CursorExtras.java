package unnamed;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Utility class to update the extras of a Cursor after creation.
 */
public final class CursorExtras {

    /**
     * Sets the extras Bundle on the given cursor.
     *
     * @param cursor The cursor to update.
     * @param extras The Bundle of extras to set on the cursor.
     */
    public static void setExtras(Cursor cursor, Bundle extras) {
        // The extras set here replace whatever the cursor returns from getExtras afterwards.
        cursor.setExtras(extras);
    }
}
