/*
 * Reports the root nav controller's navigation to Sentry (breadcrumbs and navigation tracing), in
 * the compiled form the lowered root UI calls with a composer.
 */
package navhost;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import io.sentry.compose.SentryNavigationIntegrationKt;

/** Sentry's withSentryObservableEffect for the root nav controller. */
public final class NavControllerTracking {

    private NavControllerTracking() {
    }

    /** Observes [navController] for Sentry, with breadcrumbs and tracing on (the defaults). */
    public static NavHostController track(NavHostController navController, Composer composer, int changed, int defaults) {
        return SentryNavigationIntegrationKt.withSentryObservableEffect(navController, true, true, composer, changed, defaults);
    }
}
