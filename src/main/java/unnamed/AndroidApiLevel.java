package unnamed;

import android.os.Build;

public class AndroidApiLevel {
    /**
     * Stays 0 below SDK 18, and until the static block runs.
     */
    public static int apiLevel = 0;

    // 2 on SDK 21 and above, 1 on SDK 18 to 20, 0 below.
    static {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            apiLevel = 2;
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            apiLevel = 1;
    }
}
