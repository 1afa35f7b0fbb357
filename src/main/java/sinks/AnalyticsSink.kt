/*
 * The analytics sink the view-model factory builds around a repository (the onboarding repository
 * for get-started and upload, the element repository for the elements screen) and hands to the
 * view model it creates.
 */
package sinks

/** An analytics sink over the [repository] the factory gives it; callers only pass it on. */
class AnalyticsSink(val repository: Any)
