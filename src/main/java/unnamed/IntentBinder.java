/*
 * Binder that accepts intent-dispatch requests only from callers with this app's UID. It passes
 * each request's intent to an IntentHandler and completes the request once the eyd3OXAZgV object
 * returned by the handler calls back.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public class IntentBinder extends Binder {

    public final IntentHandler handler;

    public IntentBinder(
        final IntentHandler handler
    ) {

        this.handler = handler;
    }

    public void dispatchIntent(
        final AppServiceConnection.Request request
    ) {

        // Callers with any other UID get a SecurityException, so a request from outside the app
        // never reaches the handler.
        if (
            Binder.getCallingUid() == android.os.Process.myUid()
        ) {
            // return value is not used
            Log.isLoggable("FirebaseMessaging", 3);
            // Runnable::run runs each Runnable it is given on the thread that passes it in.
            handler
                .handle(request.intent)
                .eyd3OXAZgV(
                    Runnable::run,
                    task -> finishTask(request, task)
                );
        } else {
            throw new SecurityException("Binding only allowed within app");
        }
    }

    /**
     * Completes the request without inspecting the second argument.
     */
    public static void finishTask(
        final AppServiceConnection.Request request,
        final com.google.android.gms.tasks.eyd3OXAZgV unused
    ) {

        request.complete();
    }

    public interface IntentHandler {

        com.google.android.gms.tasks.eyd3OXAZgV<Void> handle(
            Intent intent
        );
    }
}
