package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {

    public static PendingIntent getBroadcastPendingIntent(Context context, int mutableFlag, Intent intent, int flags) {
        // mutableFlag is combined with the flags the caller passes and both reach getBroadcast,
        // with request code 0.
        return PendingIntent.getBroadcast(context, 0, intent, flags | mutableFlag);
    }

    public static final int mutableFlag;

    static {
        // Level 31 and above always gets the flag; below that it is set only as the next comment
        // describes.
        if (Build.VERSION.SDK_INT >= 31) {
            mutableFlag = 33554432;
        } else {
            // Level 30 previews whose codename is a single letter from S to Z are treated like 31
            // and get the same flag.
            mutableFlag = Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z' ? 33554432 : 0;
        }

    }
}
