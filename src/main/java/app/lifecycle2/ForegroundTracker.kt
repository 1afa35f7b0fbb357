/*
 * Tracks whether any activity is started by counting onStart and onStop, switching app visibility
 * when that count leaves or returns to zero. Each callback delegates inside a try block that
 * rethrows ThreadDeath and reports any other Throwable to CrashReporter. A stop caused by a
 * configuration change sets a flag, so the matching restart neither changes visibility nor
 * notifies ActivityRegistry listeners.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.ActivityInfo2
import app.visibility.IndexedLambda
import core.crash.CrashReporter
import kotlin.concurrent.withLock

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities; reaching zero in dispatchStopped outside a configuration
     * change triggers the background transition.
     */
    @JvmField var startedCount    = 0
    /**
     * Set by a stop during a configuration change and cleared by the next dispatchStarted.
     */
    @JvmField var changingConfigs = false
    /**
     * Set when an activity starts while another is still started; cleared by a stop that leaves
     * the count above zero.
     */
    @JvmField var pendingBackground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            if (CrashReporter.shutdownStarted.get()) return
            activity.localClassName
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            CrashReporter.reportError(e)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            dispatchStarted(activity)
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            CrashReporter.reportError(e)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            dispatchStopped(activity)
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            CrashReporter.reportError(e)
        }
    }

    override fun onActivityResumed(activity: Activity)  {}
    override fun onActivityPaused(activity: Activity)   {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Called on every onStart. If startedCount was 0 this is the first foregrounding
     * event and the app switches to FOREGROUND visibility.
     */
    fun dispatchStarted(activity: Activity) {
        if (CrashReporter.shutdownStarted.get()) return
        activity.localClassName  // result unused
        // Example: rotating the only activity stops it with the flag set (count 1 to 0, no
        // background), then this start clears the flag and only restores the count to 1.
        val wasChangingConfig = changingConfigs
        changingConfigs = false
        if (!wasChangingConfig) {
            if (startedCount == 0) {
                val update = IndexedLambda(3, VisibilityState.VISIBILITY_STATE_APP_FOREGROUND)
                AppVisibilityTracker.lock.withLock {
                    update.invoke()
                }
            } else {
                pendingBackground = true
            }
            val activityInfo = ActivityInfo2(
                activity.javaClass.canonicalName ?: "",
                activity.hashCode(),
            )
            // Iterates under the list's monitor, so other code synchronizing on it cannot change
            // it mid-loop; current is set only afterwards.
            synchronized(ActivityRegistry.listeners) {
                ActivityRegistry.listeners.forEach { it.onActivity(activityInfo) }
            }
            ActivityRegistry.current = activityInfo
        }
        // Incremented even for a config-change restart, balancing the decrement in
        // dispatchStopped.
        startedCount++
    }

    /**
     * Called on every onStop. When the last activity stops (and no config change is in
     * flight), transition to BACKGROUND visibility.
     */
    fun dispatchStopped(activity: Activity) {
        if (CrashReporter.shutdownStarted.get()) return
        // Recorded before the decrement so the zero check below keeps the app in foreground during
        // a rotation.
        if (activity.isChangingConfigurations) changingConfigs = true
        startedCount--
        when {
            startedCount == 0 && !changingConfigs -> {
                val update = IndexedLambda(3, VisibilityState.VISIBILITY_STATE_APP_BACKGROUND)
                AppVisibilityTracker.lock.withLock {
                    update.invoke()
                }
            }
            // Example: A started (count 1), B starts (count 2, flag set), A stops (count 1), so
            // this branch clears the flag.
            startedCount != 0 && pendingBackground -> {
                // A new activity started while this one was stopping (cross-activity transition).
                pendingBackground = false
            }
        }
    }
}
