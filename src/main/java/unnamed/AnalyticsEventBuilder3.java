/*
 * Builder for a measurement message whose two constructors pass the same static call's result to
 * the superclass, so the marker argument changes nothing. setName hands the name on through a
 * static call and returns the builder so calls can be chained.
 */
package unnamed;

public final class AnalyticsEventBuilder3 extends com.google.android.gms.internal.measurement.u1 implements FieldBuilder {
    public AnalyticsEventBuilder3() {
        super(com.google.android.gms.internal.measurement.l0.o());
    }

    public AnalyticsEventBuilder3(BuilderAccessMarker marker) {
        super(com.google.android.gms.internal.measurement.l0.o());
    }

    public final AnalyticsEventBuilder3 setName(String name) {
        // Copy the message before the first modification
        if (this.c) {
            b();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.l0.t((com.google.android.gms.internal.measurement.l0) this.b, name);
        return this;
    }
}
