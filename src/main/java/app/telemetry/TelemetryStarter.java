/*
 * Implements Source by reaching an optional telemetry class by name through reflection: it builds
 * an instance with the no-argument constructor and calls notifyPAisStarted with the held
 * Application. The method a is the only entry point, and it returns Unit.INSTANCE whether or not the call
 * succeeded.
 */
package app.telemetry;

import android.app.Application;

import java.lang.reflect.Method;

import kotlin.Unit;

import io.heap.core.Options;
import io.heap.core.api.plugin.contract.Source;

import kotlin.coroutines.Continuation;

import logging.Logger2;

/**
 * Notifies ContentSquare through reflection that the source has started.
 */
public final class TelemetryStarter implements Source {

    public final Application application;

    public TelemetryStarter(final Application application) {
        this.application = application;
    }

    /**
     * The options and continuation arguments are not read, and all the work runs on the calling
     * thread before the return.
     */
    public final Object a(final Options options, final Continuation continuation) {
        // The telemetry interface is optional; when it is missing the failure is only logged.
        try {
            final Class<?> telemetryInterfaceClass = Class.forName(
                    "com.contentsquare.android.api.bridge.telemetry.TelemetryInterface"
            );
            // The method is looked up before the instance is built, so a missing method fails
            // before any constructor runs.
            final Method sendEvent = telemetryInterfaceClass.getDeclaredMethod("notifyPAisStarted", Application.class);
            final Object telemetryInterface =
                    telemetryInterfaceClass.getDeclaredConstructor().newInstance();
            sendEvent.invoke(telemetryInterface, application);
        } catch (final Throwable throwable) {
            // Throwable is caught, so an error thrown inside notifyPAisStarted and wrapped by
            // invoke is logged under the same message as a missing class.
            Logger2.debug(
                    "TelemetryInterface not present. Ignoring attempt to send telemetry data.",
                    "telemetry",
                    throwable
            );
        }
        return Unit.INSTANCE;
    }
}
