/*
 * Runnable that calls l.B with the service's app and null, then l.C with the same app.
 */
package unnamed;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementService service;

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.l.B(this.service.app, null);
        com.google.android.gms.measurement.internal.l.C(this.service.app);
    }

    public MeasurementRunnable(MeasurementService service) {
        super();
        this.service = service;
    }
}
