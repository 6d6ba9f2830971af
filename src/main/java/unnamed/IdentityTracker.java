/*
 * Takes a Room database in its constructor; instances hold no fields.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;

public class IdentityTracker {
    public IdentityTracker(androidx.room.RoomDatabase database) {
        Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
