/*
 * Lookup table that gives each FeatureManager.Feature constant a fixed case number, stored at the
 * constant's ordinal. A switch can therefore branch on a stable int that does not depend on
 * declaration order. The array is sized to the whole enum and filled once in the static
 * initializer. Any constant not assigned below keeps the default 0, which matches no numbered
 * case.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class FeatureSwitchMap {
    // Switch case index for each feature, looked up by ordinal
    public static final int[] $SwitchMap$com$facebook$internal$FeatureManager$Feature = new int[FeatureManager.Feature.values().length];

    static {
        // Case numbers run from 1 to 27 in the order written here, not in ordinal order. Starting
        // at 1 keeps 0 free to mean unmapped. Reordering the enum moves only the slot where a
        // number is stored, not the number itself.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Core.ordinal()] = 1;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.AppEvents.ordinal()] = 2;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.CodelessEvents.ordinal()] = 3;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 4;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Instrument.ordinal()] = 5;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.CrashReport.ordinal()] = 6;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.CrashShield.ordinal()] = 7;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ThreadCheck.ordinal()] = 8;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ErrorReport.ordinal()] = 9;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.AnrReport.ordinal()] = 10;
        // Each line fills exactly one slot. A constant added to the enum later stays at 0 until a
        // line for it is added here.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.AAM.ordinal()] = 11;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.PrivacyProtection.ordinal()] = 12;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.SuggestedEvents.ordinal()] = 13;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 14;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ModelRequest.ordinal()] = 15;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.EventDeactivation.ordinal()] = 16;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 17;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 18;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IapLogging.ordinal()] = 19;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 20;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Monitoring.ordinal()] = 21;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Login.ordinal()] = 22;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 23;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 24;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 25;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Share.ordinal()] = 26;
        // Places closes the list at 27. Because the length tracks values().length, extra constants
        // simply leave extra zero slots rather than overflowing the array.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Places.ordinal()] = 27;
    }
}
