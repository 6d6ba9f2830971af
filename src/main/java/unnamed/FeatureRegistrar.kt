/*
 * Fetches app settings asynchronously and, once they arrive, asks FeatureManager about five
 * features. Each feature gets its own listener, which enables the matching SDK component only when
 * that feature is reported on. A disabled feature or a failed settings fetch leaves every
 * component untouched. Each listener is a stateless singleton, so repeated registration reuses the
 * same callback objects. The IAP listener calls BillingPurchaseLogger.initialize, which sets that
 * logger's flag and starts purchase logging.
 */
package unnamed
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

object FeatureRegistrar {
    @JvmStatic
    fun registerListeners() {
        // When CrashReporter ignores this class nothing is registered, and errors thrown while
        // registering are passed to CrashReporter.
        if (CrashReporter.isIgnored(FeatureRegistrar::class.java)) {
            return
        }
        try {
            FetchedAppSettingsManager.getAppSettingsAsync(object : FetchedAppSettingsManager.FetchedAppSettingsCallback {
                // The fetched settings are not read; their arrival only triggers the five feature
                // checks.
                override fun onSuccess(settings: FetchedAppSettings?) {
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM, AamListener)
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, RestrictiveDataListener)
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, PrivacyProtectionListener)
                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, EventDeactivationListener)
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, IapLoggingListener)
                }

                // A failed fetch is ignored silently, so no feature is checked and no component is
                // enabled.
                override fun onError() = Unit
            })
        } catch (t: Throwable) {
            CrashReporter.handleCrash(t, FeatureRegistrar::class.java)
        }
    }

    private object AamListener : FeatureManager.Callback {

        override fun onCompleted(enabled: Boolean) {
            if (enabled) {
                MetadataIndexer.enable()
            }
        }

    }

    private object RestrictiveDataListener : FeatureManager.Callback {

        override fun onCompleted(enabled: Boolean) {
            if (enabled) {
                RestrictiveDataManager.enable()
            }
        }

    }

    private object PrivacyProtectionListener : FeatureManager.Callback {

        override fun onCompleted(enabled: Boolean) {
            if (enabled) {
                ModelManager.enable()
            }
        }

    }

    private object EventDeactivationListener : FeatureManager.Callback {

        override fun onCompleted(enabled: Boolean) {
            if (enabled) {
                EventDeactivationManager.enable()
            }
        }

    }

    private object IapLoggingListener : FeatureManager.Callback {

        override fun onCompleted(enabled: Boolean) {
            if (enabled) {
                // initialize sets the flag first, so purchase logging starts right away instead of
                // waiting for a later call.
                BillingPurchaseLogger.initialize()
            }
        }

    }
}
