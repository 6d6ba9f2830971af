/*
 * Adapts an AnalyticsService to the AnalyticsApi type by forwarding every overridden call,
 * unchanged, to the wrapped service and returning its result. Only the service reference is kept,
 * so behaviour, threading and failures all come from the service.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AnalyticsApi {
    /**
     * Set once in the constructor and never null afterwards; every method reads it.
     */
    public final AnalyticsService delegate;

    public AnalyticsDelegate(AnalyticsService delegate) {
        // The parent constructor receives null; the methods here rely only on the delegate field.
        super(null);
        // Throws NullPointerException on a null service, so the forwarding methods never need to
        // check.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        this.delegate.clearConditionalUserProperty(name, origin, params);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        this.delegate.setDefaultEventParameters(params);
    }

    @Override
    public final List getConditionalUserProperties(String name, String origin) {
        return this.delegate.getConditionalUserProperties(name, origin);
    }

    @Override
    public final void setUserId(String userId) {
        this.delegate.setUserId(userId);
    }

    @Override
    public final void setCurrentScreen(String screenName) {
        this.delegate.setCurrentScreen(screenName);
    }

    @Override
    public final Map getUserProperties(String name, String origin, boolean includeInternal) {
        return this.delegate.getUserProperties(name, origin, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(String name, String origin, Bundle params) {
        this.delegate.setConditionalUserProperty(name, origin, params);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.delegate.getCurrentTimeMillis();
    }

    @Override
    public final String getAppVersion() {
        return this.delegate.getAppVersion();
    }
}
