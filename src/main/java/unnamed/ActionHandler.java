/*
 * Notification handler contract whose handle method takes a Context, a Bundle and an int and
 * returns a boolean.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.interfaces.NotificationHandler;

public interface ActionHandler extends NotificationHandler {
    boolean handle(Context context, Bundle bundle, int i);
}
