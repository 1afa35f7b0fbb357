/*
 * Keeps a count of started activities and turns it into app-level foreground and background
 * events, published by DispatchTask branch 1 under SessionRegistry.lock. A start with nothing
 * running publishes foreground, and a stop that brings the count to zero publishes background.
 * Stops caused by configuration changes set a flag that suppresses both the background event and
 * the next start's work. Each lifecycle callback catches and reports throwables, rethrowing
 * ThreadDeath, and all work is skipped while ErrorGuard is disabled.
 */
package app.visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.concurrent.withLock
import safety.ErrorGuard
import tracking.ActivityInfo

/**
 * Observes activity lifecycle callbacks to track changes in app visibility.
 */
class ActivityVisibilityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * The number of started activities not yet stopped, incremented in handleActivityStart and
     * decremented in handleActivityStop.
     */
    var activityCount = 0
    /**
     * Set by a stop during a configuration change and consumed by the next start. For example,
     * during a rotation the count goes 1→0 without a background event, then 0→1 without a
     * foreground event or any listener call.
     */
    var changingConfigurations = false
    /**
     * Set when an activity starts while others are running, and cleared by a later stop that
     * leaves the count nonzero.
     */
    var stopPending = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            if (ErrorGuard.disabled.get()) return
            activity.localClassName
        } catch (death: ThreadDeath) {
            // ThreadDeath is rethrown so thread termination is not swallowed by the general report
            // below.
            throw death
        } catch (th: Throwable) {
            ErrorGuard.report(th)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            handleActivityStart(activity)
        } catch (death: ThreadDeath) {
            throw death
        } catch (th: Throwable) {
            ErrorGuard.report(th)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            handleActivityStop(activity)
        } catch (death: ThreadDeath) {
            throw death
        } catch (th: Throwable) {
            ErrorGuard.report(th)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    fun handleActivityStart(activity: Activity) {
        if (ErrorGuard.disabled.get()) return
        activity.localClassName

        // The flag is read and reset in one step, so it affects only the first start after a
        // configuration-change stop.
        val isConfigChangeState = changingConfigurations
        changingConfigurations = false
        if (!isConfigChangeState) {
            if (activityCount == 0) {
                SessionRegistry.lock.withLock {
                    DispatchTask(1, VisibilityState.VISIBILITY_STATE_APP_FOREGROUND).invoke()
                }
            } else {
                stopPending = true
            }

            // canonicalName can be null, for example for anonymous classes, and then an empty name
            // is used.
            val className = activity.javaClass.canonicalName.orEmpty()
            val activityInfo = ActivityInfo(className, activity.hashCode())
            val listeners = ActivityRegistry.listeners
            synchronized(listeners) {
                listeners.forEach { it.onActivityChanged(activityInfo) }
            }

            // The current activity is recorded only after every listener has been notified.
            ActivityRegistry.current = activityInfo
        }

        // The count rises on every start, including configuration-change restarts, so it stays
        // balanced with the decrement in handleActivityStop.
        activityCount += 1
    }

    fun handleActivityStop(activity: Activity) {
        if (ErrorGuard.disabled.get()) return

        if (activity.isChangingConfigurations) {
            changingConfigurations = true
        }

        activityCount -= 1

        if (activityCount != 0) {
            if (stopPending) stopPending = false
        } else if (!changingConfigurations) {
            SessionRegistry.lock.withLock {
                DispatchTask(1, VisibilityState.VISIBILITY_STATE_APP_BACKGROUND).invoke()
            }
        }
    }
}
