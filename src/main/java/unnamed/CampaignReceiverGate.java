package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.SJowARcXwM;
import com.google.android.gms.internal.gtm.zzfs;

/**
 * Checks the CampaignTrackingReceiver and caches the result.
 */
public class CampaignReceiverGate extends BroadcastReceiver {

    /**
     * Cached static value to avoid repeating the check.
     */
    public static Boolean campaignReceiverEnabled = null;

    /**
     * Returns the cached result of checking the CampaignTrackingReceiver,
     * computing it on first call.
     */
    public static boolean isCampaignReceiverEnabled(Context context) {
        // The context check runs on every call, even when a cached result is returned.
        SJowARcXwM.a(context);
        // The cache is not synchronized; concurrent first calls may each run the check, but they
        // write the same result.
        if (campaignReceiverEnabled != null) {
            return campaignReceiverEnabled;
        }

        boolean enabled = zzfs.zzi(
                context,
                "com.google.android.gms.analytics.CampaignTrackingReceiver",
                true
        );

        // The result is stored for the life of the process, so a later change to the receiver is
        // not seen.
        campaignReceiverEnabled = enabled;
        return enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
