/*
 * Analytics events of the restore-credential sign-in.
 */
package app.auth

import app.metadata.AnalyticsEvent

/** The restore-credential analytics events. */
object Track {
    /** Sent when a restore credential signed the user in without their input. */
    object LoginAutoRestored : AnalyticsEvent {
        override val eventName: String = "login_auto_restored"
    }
}
