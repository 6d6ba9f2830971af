package unnamed

/**
 * Each listener enables its manager only when its feature reports enabled. A false value disables
 * nothing.
 */
object FeatureRegistrar {
    @JvmStatic
    fun registerListeners() {
        // Does nothing once CrashReporter ignores this class. Failures go to CrashReporter rather
        // than to the caller.
        if (CrashReporter.isIgnored(FeatureRegistrar::class.java)) {
            return
        }
        try {
            com.facebook.internal.R7N8DF4OVS.SJowARcXwM(object : com.facebook.internal.R7N8DF4OVS.Wja3o2vx62 {
                // The feature listeners are registered only inside this callback. The settings
                // argument is not read.
                override fun HISPj7KHQ7(settings: AppSettings?) {
                    com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7(com.facebook.internal.BsUTWEAMAI.Wja3o2vx62.AAM, AamListener)
                    com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7(com.facebook.internal.BsUTWEAMAI.Wja3o2vx62.RestrictiveDataFiltering, RestrictiveDataListener)
                    com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7(com.facebook.internal.BsUTWEAMAI.Wja3o2vx62.PrivacyProtection, PrivacyProtectionListener)
                    com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7(com.facebook.internal.BsUTWEAMAI.Wja3o2vx62.EventDeactivation, EventDeactivationListener)
                    com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7(com.facebook.internal.BsUTWEAMAI.Wja3o2vx62.IapLogging, IapLoggingListener)
                }

                // The other callback is intentionally a no-op.
                override fun Wja3o2vx62() = Unit
            })
        } catch (t: Throwable) {
            CrashReporter.handleCrash(t, FeatureRegistrar::class.java)
        }
    }

    private object AamListener : com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7 {

        override fun HISPj7KHQ7(enabled: Boolean) {
            if (enabled) {
                AamManager.enable()
            }
        }

    }

    private object RestrictiveDataListener : com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7 {

        override fun HISPj7KHQ7(enabled: Boolean) {
            if (enabled) {
                RestrictiveDataManager.enable()
            }
        }

    }

    private object PrivacyProtectionListener : com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7 {

        override fun HISPj7KHQ7(enabled: Boolean) {
            if (enabled) {
                PrivacyProtectionManager.enable()
            }
        }

    }

    private object EventDeactivationListener : com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7 {

        override fun HISPj7KHQ7(enabled: Boolean) {
            if (enabled) {
                EventDeactivationManager.enable()
            }
        }

    }

    private object IapLoggingListener : com.facebook.internal.BsUTWEAMAI.HISPj7KHQ7 {

        override fun HISPj7KHQ7(enabled: Boolean) {
            if (enabled) {
                // Unlike the other features, IAP logging starts BillingPurchaseLogger rather than
                // a manager.
                BillingPurchaseLogger.initialize()
            }
        }

    }
}
