/*
 * The crash-reporting use case the dependency graph builds for the home, detail, image-source and
 * upscale view models: the graph hands it three of its bindings (the home view model's branch its
 * feature flags, permission checker and app settings; createCrashReporter the network client,
 * configuration repository and upscale state resolver).
 */
package app.crash

import io.sentry.Sentry
import timber.log.Timber

/**
 * Holds the three bindings the graph builds it from; the view models that take it hand it the
 * errors they catch (the image-source picker's navigation and upscale-sheet failures).
 */
class CrashReporter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) {
    /** Writes [error] to the log and captures it in Sentry, as the app's exception logger does. */
    fun report(error: Throwable) {
        Timber.e(error)
        Sentry.captureException(error)
    }
}
