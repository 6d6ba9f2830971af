/*
 * Defers one call until a thread runs it: the constructor captures a service, a request, a
 * listener and a name, and run passes the request, listener and name to g on the object returned
 * by C() from the service's HISPj7KHQ7 field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
  public final AppMeasurementDynamiteService service;
  public final com.google.android.gms.internal.measurement.f request;
  public final MeasurementCallback listener;
  public final String name;

  @Override
  public final void run() {
    AppMeasurementDynamiteService service = this.service;
    service.HISPj7KHQ7.C().g(request, listener, this.name);
  }

  public AppMeasurementTask(AppMeasurementDynamiteService service,
      com.google.android.gms.internal.measurement.f request, MeasurementCallback listener, String name) {
    this.service = service;
    this.request = request;
    this.listener = listener;
    this.name = name;
  }
}
