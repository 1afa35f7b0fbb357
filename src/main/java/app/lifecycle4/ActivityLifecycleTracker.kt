package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import heap.core.ErrorReporter

/**
 * Tracks [VisibilityState] using [Application.ActivityLifecycleCallbacks].
 *
 * The app becomes foreground when the first activity starts and background when the last
 * started activity stops, unless that stop is part of a configuration change.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /** The number of Activities in started state. */
    @JvmField
    var startedCount = 0
    /** Set when an activity stops for a configuration change; the next start leaves visibility unchanged. */
    @JvmField
    var changingConfigurations = false
    /** Set when an activity starts while another one is already started; cleared by a later stop. */
    @JvmField
    var backgroundPending = false

    @Suppress("UNUSED_PARAMETER") // [savedInstanceState]
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Exceptions are reported instead of reaching the framework callback; ThreadDeath is
        // rethrown so thread termination still proceeds.
        try {
            if (ErrorReporter.shutdownFlag.get()) return
            activity.localClassName
        } catch(t: Throwable) { if (t is ThreadDeath) throw t else ErrorReporter.reportError(t) }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            onStarted(activity)
        } catch(t: Throwable) { if (t is ThreadDeath) throw t else ErrorReporter.reportError(t) }
    }

    fun onStarted(activity: Activity) {
        // After shutdown is flagged, starts and stops are ignored, so the count stays where it
        // was.
        if (ErrorReporter.shutdownFlag.get()) return
        activity.localClassName
        // The flag is read and cleared together, so only the first start after a
        // configuration-change stop is exempt.
        val enterChangingConfigurations = changingConfigurations
        changingConfigurations = false

        if (!enterChangingConfigurations) {
            if (startedCount == 0) {
                VisibilityHolder.doChange(VisibilityState.VISIBILITY_STATE_APP_FOREGROUND)
            } else {
                backgroundPending = true
            }
            VisibilityRegistry.changeCurrent(activity)
        }
        // Counted even after a configuration change, balancing the decrement from that stop:
        // rotating a single activity goes 1 → 0 → 1 with no visibility change.
        startedCount++ // TODO: Do we need to synchronize? We apply +/- ops, not CAS.
    }

    override fun onActivityResumed(activity: Activity) {
        // NOOP: Resuming / pausing doesn't make sense to track: only [startedCount] does.
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            onStopped(activity)
        } catch(t: Throwable) { if (t is ThreadDeath) throw t else ErrorReporter.reportError(t) }
    }

    fun onStopped(activity: Activity) {
        if (ErrorReporter.shutdownFlag.get()) return

        // Set before the decrement so the zero check below sees it for this same stop.
        if (activity.isChangingConfigurations) changingConfigurations = true
        startedCount --
        if (startedCount == 0) {
            if (!changingConfigurations) VisibilityHolder.doChange(VisibilityState.VISIBILITY_STATE_APP_BACKGROUND)
        } else {
            if (backgroundPending) {
                backgroundPending = false
                // Don't inform about APP_BACKGROUND: activity is still foreground.
            }
        }
    }

    @Suppress("UNUSED_PARAMETER") // [activity]
    override fun onActivityDestroyed(activity: Activity) {
    }
}
