/*
 * The analytics tracker as the auth manager and purchase code name it: the same Heap tracker the
 * Application starts.
 */
package tracking

/**
 * The app's one analytics tracker, [analytics.AnalyticsTracker].
 */
typealias AnalyticsTracker = analytics.AnalyticsTracker
