/*
 * Packs many unrelated callbacks into one Runnable class, choosing the branch of run() by the kind
 * fixed at construction. Each branch casts target and argument to the types it expects, so a kind
 * paired with the wrong objects fails with ClassCastException only when run. Branches cover
 * frame-processing error forwarding and running a queued task with error capture. Others apply
 * player playback-info updates, set up or tear down Sentry integrations, dispatch renderer events,
 * handle progressive seek indexes, swap surfaces, bind lifecycles and apply typefaces. Every kind
 * without its own case, 29 and above or negative, takes the typeface branch.
 */
package app.video;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.media3.ui.PlayerView;

import bo.app.w5_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.b2;
import io.sentry.android.core.f2_2;
import io.sentry.j4_2;
import io.sentry.m1_2;
import io.sentry.q1_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import binding.LifecycleBinding;

import media.FrameProcessingException;
import media.VideoDimensions;

// Runs one of several small tasks; kind selects the task, target and argument are its inputs.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 28 have their own case in run; any other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds kind 7, storing the two spans as target and argument for
     * ActivityLifecycleIntegration.t.
     */
    public TaskRunnable(ActivityLifecycleIntegration activityLifecycleIntegration, q1_2 firstSpan, q1_2 secondSpan) {
        this.kind = 7;
        this.target = firstSpan;
        this.argument = secondSpan;
    }

    /**
     * Each case returns straight away; no case falls through into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Both locals are used only by case 4 and case 18 respectively; the discontinuity position
        // keeps this value unless case 4 computes one.
        long discontinuityPositionUs = -9223372036854775807L;
        boolean isLive = false;
        switch (this.kind) {
            // Cases 0 and 1 forward a FrameProcessingException to an errorListener, reached
            // directly or through the target's c field.
            case 0:
                ((pipeline.ProcessingStage) this.target).errorListener.onPlayerError((FrameProcessingException) this.argument);
                return;
            case 1:
                ((FrameProcessorHost) ((androidx.recyclerview.widget.e_2) this.target).c).errorListener.onPlayerError((FrameProcessingException) this.argument);
                return;
            case 2:
                // Exceptions from the queued task are caught and passed to taskExecutor.c instead
                // of leaving run; Errors are not caught.
                androidx.core.app.g_2 taskExecutor = (androidx.core.app.g_2) this.target;
                try {
                    ((QueuedTask) this.argument).run();
                    return;
                } catch (Exception e) {
                    taskExecutor.c(e);
                    return;
                }
            case 3:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 4:
                player.PlayerImpl playerImpl = (player.PlayerImpl) this.target;
                playback.PlaybackInfoUpdate update = (playback.PlaybackInfoUpdate) this.argument;
                // Updates are applied only once every pending operation has been acknowledged.
                // Example: 3 pending and an update carrying 2 leaves 1 and returns; a later update
                // carrying 1 reaches 0 and is applied.
                int pendingAcks = playerImpl.pendingOperationAcks - update.operationAcks;
                playerImpl.pendingOperationAcks = pendingAcks;
                // A discontinuity flagged by a skipped update is kept, and the latest flagged
                // reason wins.
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.hasPendingDiscontinuity = true;
                }
                if (pendingAcks != 0) {
                    return;
                }
                media.MediaTimeline newTimeline = ((player.PlaybackInfo) update.playbackInfo).timeline;
                media.MediaTimeline oldTimeline = playerImpl.playbackInfo.timeline;
                // A timeline that goes from non-empty to empty resets the masking window index to
                // -1 and its position to 0.
                if (!oldTimeline.isEmpty() && newTimeline.isEmpty()) {
                    playerImpl.maskingWindowIndex = -1;
                    playerImpl.maskingWindowPositionMs = 0L;
                }
                if (!newTimeline.isEmpty()) {
                    // The new timeline must be a CompositeTimeline whose child count equals the
                    // number of source holders; checkState enforces this before each holder gets
                    // its child.
                    List timelines = Arrays.asList(((player.CompositeTimeline) newTimeline).childTimelines);
                    util.Checks.checkState(timelines.size() == playerImpl.mediaSourceHolders.size());
                    for (int index = 0; index < timelines.size(); index++) {
                        ((player.SourceSnapshot) playerImpl.mediaSourceHolders.get(index)).timeline = (media.MediaTimeline) timelines.get(index);
                    }
                }
                boolean positionDiscontinuity = true;
                if (playerImpl.hasPendingDiscontinuity) {
                    // A pending discontinuity is dropped when the period is unchanged and its
                    // start equals the current position, meaning the position didn't move.
                    if (((player.PlaybackInfo) update.playbackInfo).periodId.equals(playerImpl.playbackInfo.periodId) && ((player.PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs == playerImpl.playbackInfo.positionUs) {
                        positionDiscontinuity = false;
                    }
                    if (positionDiscontinuity) {
                        // For a non-ad period the start is moved into window time. Example: start
                        // 2,000,000 plus positionInWindowUs 500,000 gives 2,500,000. Ads and empty
                        // timelines keep the raw start.
                        if (!newTimeline.isEmpty() && !((player.PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                            long startPositionUs = ((player.PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                            Object periodUid = ((player.PlaybackInfo) update.playbackInfo).periodId.periodUid;
                            media.PeriodInfo period = playerImpl.period;
                            newTimeline.getPeriodByUid(periodUid, period);
                            discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                        } else {
                            discontinuityPositionUs = ((player.PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                        }
                    }
                } else {
                    positionDiscontinuity = false;
                }
                // The flag is cleared whether or not a discontinuity is reported, so it never
                // carries into the next update.
                playerImpl.hasPendingDiscontinuity = false;
                playerImpl.updatePlaybackInfo((player.PlaybackInfo) update.playbackInfo, 1, positionDiscontinuity, playerImpl.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                return;
            case 5:
                // Passes the shutdown timeout read from the holder's options to a on the argument.
                j4_2 sentryHolder = (j4_2) this.target;
                ((m1_2) this.argument).a(sentryHolder.a().getShutdownTimeoutMillis());
                return;
            case 6:
                // Registers the integration's b field through a.addShutdownHook and then logs the
                // install at DEBUG level.
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                SentryOptions shutdownOptions = (SentryAndroidOptions) this.argument;
                shutdownHookIntegration.a.addShutdownHook(shutdownHookIntegration.b);
                shutdownOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.", new Object[0]);
                io.sentry.util.b_2.a("ShutdownHook");
                return;
            case 7:
                ActivityLifecycleIntegration.t((q1_2) this.target, (q1_2) this.argument);
                return;
            case 8:
                // The lock is closed on both paths. If the guarded code throws, a failure while
                // closing is attached as suppressed and the original error is rethrown. Setup runs
                // only while b is false.
                AnrIntegration anrIntegration = (AnrIntegration) this.target;
                SentryAndroidOptions anrOptions = (SentryAndroidOptions) this.argument;
                io.sentry.util.a_2 lock = anrIntegration.c;
                lock.h();
                try {
                    if (!anrIntegration.b) {
                        anrIntegration.h(anrOptions);
                    }
                } catch (Throwable error) {
                    try {
                        lock.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                lock.close();
                return;
            case 9:
                ((io.sentry.android.core.i0_2) this.target).p((ILogger) this.argument);
                return;
            case 10:
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.target;
                SentryOptions feedbackOptions = (SentryAndroidOptions) this.argument;
                b2 shakeDetector = feedbackShakeIntegration.b;
                Application app = feedbackShakeIntegration.a;
                ILogger logger = feedbackOptions.getLogger();
                // Holding the detector's monitor makes setting the logger and calling b(app) one
                // step for other code that locks the same detector.
                synchronized (shakeDetector) {
                    shakeDetector.f = logger;
                    shakeDetector.b(app);
                }
                return;
            case 11:
                f2_2 dialog = (f2_2) this.target;
                Activity activity = (Activity) this.argument;
                // A dialog can't be shown for an activity that is finishing or destroyed, so this
                // case then does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                    return;
                }
                return;
            case 12:
                ((SystemEventsBreadcrumbsIntegration) this.target).x((SentryAndroidOptions) this.argument);
                return;
            case 13:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.target;
                io.sentry.android.core.anr.d_2 profileManager = (io.sentry.android.core.anr.d_2) this.argument;
                // A null manager means nothing to close; an IOException on close is logged as a
                // warning and not rethrown.
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException closeException) {
                        anrProfilingIntegration.j.log(SentryLevel.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;
            case 14:
                io.sentry.android.core.internal.util.k_2 drawListener = (io.sentry.android.core.internal.util.k_2) this.target;
                ViewTreeObserver viewTreeObserver = ((View) this.argument).getViewTreeObserver();
                // ViewTreeObserver rejects calls once it is no longer alive, so removal is
                // attempted only on a live observer.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(drawListener);
                    return;
                }
                return;
            case 15:
                io.sentry.android.core.internal.util.t_2 frameMetrics = (io.sentry.android.core.internal.util.t_2) this.target;
                ILogger iLogger = (ILogger) this.argument;
                // The two lookups are independent: if getting the Choreographer fails, the
                // reflective field lookup is still tried. Each failure is logged as an error and
                // not rethrown.
                try {
                    frameMetrics.l = Choreographer.getInstance();
                } catch (Throwable choreographerError) {
                    iLogger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", choreographerError);
                }
                try {
                    frameMetrics.m = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    frameMetrics.m.setAccessible(true);
                    return;
                } catch (NoSuchFieldException fieldError) {
                    iLogger.log(SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", fieldError);
                    return;
                }
            case 16: {
                renderer.RendererEventDispatcher dispatcher = (renderer.RendererEventDispatcher) this.target;
                player.DecoderStats decoderStats = (player.DecoderStats) this.argument;
                // Entering and leaving the stats object's monitor makes writes done under that
                // monitor on other threads visible here before the event is sent.
                synchronized (decoderStats) {
                }
                player.PlayerListenerBridge bridge = dispatcher.listener;
                int sdkVersion = util.Platform.sdkVersion;
                analytics.AnalyticsDispatcher collector = bridge.player.analyticsCollector;
                // Sends event 1013 stamped with the period currently being read.
                collector.sendEvent(collector.createEventTime((source.PeriodId) collector.periodQueue.readingPeriodId), 1013, new analytics.SimpleEvent(17));
                return;
            }
            case 17:
                generation.GenerationReader reader = (generation.GenerationReader) this.target;
                renderer.OutputConfig outputConfig = (renderer.OutputConfig) this.argument;
                renderer.RendererEventDispatcher eventDispatcher = ((renderer.MediaRenderer) reader.owner).eventDispatcher;
                Handler handler = eventDispatcher.handler;
                // Without a handler the dispatch is dropped silently.
                if (handler != null) {
                    handler.post(new renderer.DispatchTask(eventDispatcher, outputConfig, 2));
                    return;
                }
                return;
            case 18:
                source.ProgressivePeriod mediaPeriod = (source.ProgressivePeriod) this.target;
                extractor.SeekIndex seekIndex = (extractor.SeekIndex) this.argument;
                // When stream headers already exist, an unseekable index is stored instead of the
                // given one. The duration is still taken from the given index.
                if (mediaPeriod.streamHeaders == null) {
                    mediaPeriod.seekIndex = seekIndex;
                } else {
                    mediaPeriod.seekIndex = new extractor.UnseekableIndex(-9223372036854775807L);
                }
                mediaPeriod.durationUs = seekIndex.getDurationUs();
                // The period counts as live only when its length is unknown and the index reports
                // this unset duration; that choice also picks data type 7 instead of 1.
                if (!mediaPeriod.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                    isLive = true;
                }
                mediaPeriod.live = isLive;
                mediaPeriod.dataType = isLive ? 7 : 1;
                // An already prepared period reports the refreshed info to its listener; otherwise
                // this index completes preparation.
                if (mediaPeriod.prepared) {
                    mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekIndex.isSeekable(), mediaPeriod.live);
                    return;
                } else {
                    mediaPeriod.finishPrepare();
                    return;
                }
            case 19:
                ((events.Listener) this.target).handle((payload.Update) this.argument);
                return;
            case 20:
                w5_2.a((Bitmap) this.target, (ImageView) this.argument);
                return;
            case 21:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int serviceState = JobInfoSchedulerService.a;
                // false tells the job scheduler not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 22: {
                renderer.RendererEventDispatcher videoDispatcher = (renderer.RendererEventDispatcher) this.target;
                VideoDimensions videoSize = (VideoDimensions) this.argument;
                player.PlayerListenerBridge videoBridge = videoDispatcher.listener;
                int sdkVersion = util.Platform.sdkVersion;
                player.PlayerImpl videoPlayer = videoBridge.player;
                // The player stores the new size before listeners get event 25, so a listener that
                // reads the player sees the new value.
                videoPlayer.videoSize = videoSize;
                videoPlayer.listeners.sendEvent(25, new player.VideoSizeEvent(videoSize));
                return;
            }
            case 23: {
                renderer.RendererEventDispatcher countersDispatcher = (renderer.RendererEventDispatcher) this.target;
                player.DecoderStats counters = (player.DecoderStats) this.argument;
                synchronized (counters) {
                }
                player.PlayerListenerBridge countersBridge = countersDispatcher.listener;
                int sdkVersion = util.Platform.sdkVersion;
                analytics.AnalyticsDispatcher countersCollector = countersBridge.player.analyticsCollector;
                analytics.EventContext eventContext = countersCollector.createEventTime((source.PeriodId) countersCollector.periodQueue.readingPeriodId);
                // Sends event 1020 with a callback that carries the event context and the
                // counters.
                countersCollector.sendEvent(eventContext, 1020, new app.diagnostics.DispatchingCallback(eventContext, counters, 3));
                return;
            }
            case 24:
                video.SurfaceTextureHolder surfaceHolder = (video.SurfaceTextureHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldSurfaceTexture = surfaceHolder.surfaceTexture;
                Surface oldSurface = surfaceHolder.surface;
                // The new surface is installed and handed to every player before the old texture
                // and surface are released, so no player is left holding a released surface. The
                // CopyOnWriteArrayList is iterated over a snapshot.
                Surface surface = new Surface(surfaceTexture);
                surfaceHolder.surfaceTexture = surfaceTexture;
                surfaceHolder.surface = surface;
                for (player.PlayerListenerBridge listenerBridge : (CopyOnWriteArrayList<player.PlayerListenerBridge>) surfaceHolder.listeners) {
                    listenerBridge.player.setVideoOutput(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 25:
                LifecycleBinding lifecycleBinding = (LifecycleBinding) this.target;
                androidx.lifecycle.q_2 lifecycle = (androidx.lifecycle.q_2) this.argument;
                // A binding that has already been released is not attached to the lifecycle.
                if (!lifecycleBinding.released) {
                    // The lifecycle is stored before the binding registers itself with a.
                    lifecycleBinding.lifecycle = lifecycle;
                    lifecycle.a(lifecycleBinding);
                    return;
                }
                return;
            case 26:
                CredentialProviderController.$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8((credential.CredentialCallback) this.target, this.argument);
                return;
            case 27:
                store.SparseArrayHelper.fill((model.Record) this.target, (LongSparseArray) this.argument);
                return;
            case 28:
                SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((credential.CredentialCallback) this.target, (credential.SignalRequest) this.argument);
                return;
            default:
                ((text.FontTarget) this.target).applyTypeface((Typeface) this.argument);
                return;
        }
    }
}
