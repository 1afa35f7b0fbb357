/*
 * Receives the share sheet's callback with the app the user picked: it reports the completed media
 * action, with the chosen app's package as its destination, and after a share asks the review flow
 * for a review. The sharing helpers attach the action, media format and entry point as extras of
 * the PendingIntent they hand to Intent.createChooser.
 */
package ai.leonardo.core.presentation.receiver

import analytics.AnalyticsTracker
import analytics.events.CompletedEvent
import analytics.events.EntryPoint
import analytics.events.EventParams
import analytics.events.MediaFormat2
import analytics.events.ShareAction
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.async.ShareReviewTask
import app.generation7.ReviewTrigger
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share sheet's chosen-component receiver. Its fields are set from the dependency graph when
 * a broadcast is delivered: [analyticsTracker] reports the completed action, [reviewTriggerHandler]
 * asks for a review after a share, and [applicationScope] runs that request past onReceive.
 */
class ChosenComponentTrackingReceiver : BroadcastReceiver() {

    /** Reports the completed media action. */
    lateinit var analyticsTracker: AnalyticsTracker

    /** The review request made after a share, built only when a share completes. */
    lateinit var reviewTriggerHandler: dagger.Lazy<ShareReviewTrigger>

    /** The application's scope, which outlives this receiver. */
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt-style: the fields come from the application's singleton component.
        val graph = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        analyticsTracker = graph.analyticsTrackerProvider.get() as AnalyticsTracker
        applicationScope = graph.scopeProvider.get() as CoroutineScope
        reviewTriggerHandler = dagger.Lazy { ShareReviewTrigger(graph.module.reviewTrigger.get() as ReviewTrigger) }
        val action = ShareAction.values().firstOrNull { it.value == intent.getStringExtra("media_action") }
        val mediaFormat = MediaFormat2.values().firstOrNull { it.value == intent.getStringExtra("media_action_media_format") }
        val entryPoint = EntryPoint.values().firstOrNull { it.value == intent.getStringExtra("media_action_entry_point") }
        // A broadcast without the three known extras was not sent by the sharing helpers.
        if (action == null || mediaFormat == null || entryPoint == null) return
        val chosenComponent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        analyticsTracker.track(CompletedEvent(EventParams(action, mediaFormat, entryPoint), chosenComponent?.packageName))
        if (action == ShareAction.Share) {
            // goAsync keeps the broadcast open; the task finishes the pending result when done.
            val pendingResult = goAsync()
            applicationScope.launch {
                ShareReviewTask(this@ChosenComponentTrackingReceiver, pendingResult).runWithReviewTrigger(pendingResult)
            }
        }
    }
}
