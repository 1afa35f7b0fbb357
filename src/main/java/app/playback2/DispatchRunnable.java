/*
 * Defers many unrelated actions as one Runnable: run uses kind to pick a case and casts target and
 * payload to the types that case expects. The largest case finishes a batch of player
 * playback-info updates. It subtracts acknowledged operations, collects any pending discontinuity,
 * and once nothing is pending, copies the new timeline into the source holders and applies the new
 * playback info with a computed discontinuity position. Other cases forward a value to a listener,
 * fire analytics events, swap a rendering surface, refresh a progressive source's seek
 * information, or finish setup and teardown steps for error-reporting integrations.
 */
package app.playback2;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;

import app.audio.AudioEventTask;
import app.audio.AudioTrackConfig;
import app.audio.AudioTrackRenderer;
import app.billing.core.TaggedWrapper;
import androidx.navigation.NavController;
import app.content.ContentController;
import app.content.data.ContentData;
import app.dispatch.AnalyticsDispatcher;
import app.dispatch.AnalyticsEventTime;
import app.dispatch.SimpleEventAction;
import app.drm.DrmSessionHolder;
import app.emitter.ItemEmitter;
import app.playback.PlayerCallbackDispatcher;
import app.extractor.SeekPointMap;
import app.extractor.UnseekableMap;
import app.generate.MediaTimeline;
import app.generate.PeriodInfo;
import app.generate.VideoDimensions;
import app.loading.PositionListener;
import app.media5.Assertions;
import app.media5.PlaybackHelper;
import app.media5.Util;
import app.navigation.StateListener;
import app.source.MediaPeriodId;
import app.source.ProgressivePeriod;
import app.surface.SurfaceTextureBridge;
import app.util4.MediaUtils;
import app.video.DrmPolicy;

import app.core.w5;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.category.Category;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.braze.ui.inappmessage.InAppMessageWebViewPauseCoordinator;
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
import io.sentry.android.core.b2_2;
import io.sentry.android.core.f2_2;
import io.sentry.j4_2;
import io.sentry.q1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import upload.PairData;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the case in run. Any value not handled by cases 0 to 28 falls to the
     * position-listener default.
     */
    public final int kind;
    /**
     * Together with payload, it is cast to the types the chosen case expects, so a mismatched kind
     * throws ClassCastException when run executes.
     */
    public final Object target;
    public final Object payload;

    public DispatchRunnable(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final CacheViewModel playerInstanceHolder = (CacheViewModel) target;
                final AuthViewModel eventMessage = (AuthViewModel) payload;
                // Operations acknowledged by this update are subtracted; the playback info is
                // applied only when the pending count reaches zero.
                playerInstanceHolder.pendingAcks -= eventMessage.operationAcks;
                // A discontinuity flag stays set across updates until the batch is applied, and a
                // later update's reason overwrites an earlier one.
                if (eventMessage.hasDiscontinuity) {
                    playerInstanceHolder.pendingDiscontinuityReason = eventMessage.discontinuityReason;
                    playerInstanceHolder.pendingDiscontinuity = true;
                }
                if (playerInstanceHolder.pendingAcks == 0) {
                    final MediaTimeline oldTimeline = playerInstanceHolder.playbackInfo.timeline;
                    final MediaTimeline newTimeline = ((OffMode) eventMessage.playbackInfo).timeline;
                    // Drop the masked position once the timeline becomes empty
                    if (!oldTimeline.isEmpty() && newTimeline.isEmpty()) {
                        playerInstanceHolder.maskingWindowIndex = -1;
                        playerInstanceHolder.maskingPositionMs = 0L;
                    }
                    // There must be one new timeline per source holder; each holder at position i
                    // receives the window at position i.
                    if (!newTimeline.isEmpty()) {
                        List newWindows = Arrays.asList(((ParcelableConfig) newTimeline).timelines);
                        Assertions.checkState(newWindows.size() == playerInstanceHolder.sourceHolders.size());
                        for (int i = 0; i < newWindows.size(); i++) {
                            ((TimelineHolder) playerInstanceHolder.sourceHolders.get(i)).timeline =
                                (MediaTimeline) newWindows.get(i);
                        }
                    }
                    // This stays -9223372036854775807 unless a position is computed below, for
                    // example when no discontinuity is pending.
                    long discontinuityPositionMs = -9223372036854775807L;
                    final boolean isInitialDiscontinuity;
                    if (playerInstanceHolder.pendingDiscontinuity) {
                        boolean isInitialDiscontinuityBool = true;
                        // When the new period id and discontinuity start equal the current period
                        // id and position, the discontinuity counts as non-initial and no position
                        // is computed.
                        if (((OffMode) eventMessage.playbackInfo).periodId.equals(
                                playerInstanceHolder.playbackInfo.periodId) &&
                            ((OffMode) eventMessage.playbackInfo).discontinuityStartUs ==
                                playerInstanceHolder.playbackInfo.positionUs) {
                            isInitialDiscontinuityBool = false;
                        }
                        if (isInitialDiscontinuityBool) {
                            // For an empty timeline or an ad period, the raw discontinuity start
                            // is used. Otherwise the period's window offset is added. For example,
                            // a start of 5,000,000 with an offset of 2,000,000 gives 7,000,000.
                            if (newTimeline.isEmpty() || ((OffMode) eventMessage.playbackInfo).periodId.isAd()) {
                                discontinuityPositionMs = ((OffMode) eventMessage.playbackInfo).discontinuityStartUs;
                            } else {
                                final MediaPeriodId newMediaPeriodId =
                                    ((OffMode) eventMessage.playbackInfo).periodId;
                                final long newDiscontinuityPositionUs =
                                    ((OffMode) eventMessage.playbackInfo).discontinuityStartUs;
                                final PeriodInfo period = playerInstanceHolder.period;
                                // This fills the reused period object in place, so its
                                // windowOffsetUs is valid only right after this lookup.
                                newTimeline.getPeriodByUid(newMediaPeriodId.periodUid, period);
                                discontinuityPositionMs =
                                    newDiscontinuityPositionUs +
                                    period.windowOffsetUs;
                            }
                        }
                        isInitialDiscontinuity = isInitialDiscontinuityBool;
                    } else {
                        isInitialDiscontinuity = false;
                    }
                    // Cleared before applying, so the next batch starts without a carried-over
                    // discontinuity.
                    playerInstanceHolder.pendingDiscontinuity = false;
                    playerInstanceHolder.applyPlaybackInfo((OffMode) eventMessage.playbackInfo,
                        1,
                        isInitialDiscontinuity,
                        playerInstanceHolder.pendingDiscontinuityReason,
                        discontinuityPositionMs,
                        -1,
                        false);
                }
                break;
            }
            case 1:
                ((StateListener) target).onChanged(
                    (NavController) payload);
                break;
            case 2:
                TaggedWrapper executeState = (TaggedWrapper) target;

                // Taking and releasing the payload's monitor waits for any thread currently
                // holding it, and makes that thread's earlier writes under the lock visible here.
                synchronized ((BlueprintDetail) payload) {
                }
                final DowngradeInfo playerInfo = (DowngradeInfo) executeState.listener;
                int i = Util.sdkInt;
                AnalyticsDispatcher eventDispatcher = playerInfo.player.analytics;
                // Event 1013 is stamped with the event time of the period the tracker is currently
                // reading.
                eventDispatcher.sendEvent(eventDispatcher.createEventTime(
                        (MediaPeriodId) eventDispatcher.periodTracker.readingPeriodId),
                    1013,
                    new SimpleEventAction(6));
                break;
            case 3:
                DrmSessionHolder helper = (DrmSessionHolder) target;
                AudioTrackConfig session = (AudioTrackConfig) payload;
                final TaggedWrapper bufferingInterceptor =
                    ((AudioTrackRenderer) helper.renderer).eventDispatcher;
                Handler handler = (Handler) bufferingInterceptor.handler;
                // The audio event is dropped when the renderer's dispatcher has no handler.
                if (handler != null) {
                    handler.post(new AudioEventTask(bufferingInterceptor, session, 2));
                }
                break;
            case 4: {
                final Category category = (Category) target;
                final Context context = (Context) payload;
                Amplify.a(category, context);
                break;
            }
            case 5: {
                final DefaultInAppMessageViewWrapper wrapper =
                    (DefaultInAppMessageViewWrapper) target;
                final ViewGroup container = (ViewGroup) payload;
                DefaultInAppMessageViewWrapper$open$2.b(wrapper, container);
                break;
            }
            case 6: {
                final InAppMessageWebViewPauseCoordinator coordinator =
                    (InAppMessageWebViewPauseCoordinator) target;
                final WebView webView = (WebView) payload;
                InAppMessageWebViewPauseCoordinator.b(coordinator, webView);
                break;
            }
            case 7: {
                final com.launchdarkly.sdk.android.u_2 this1 = (com.launchdarkly.sdk.android.u_2) target;
                final ArrayList d = (ArrayList) payload;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during delivery do not throw, and they do not change this pass.
                for (com.launchdarkly.sdk.android.d0_2 listener :
                        (CopyOnWriteArrayList<com.launchdarkly.sdk.android.d0_2>) this1.e) {
                    listener.a(d);
                }
                break;
            }
            case 8: {
                final com.launchdarkly.sdk.android.r0_2 this2 = (com.launchdarkly.sdk.android.r0_2) target;
                final com.launchdarkly.sdk.android.p_2 event = (com.launchdarkly.sdk.android.p_2) payload;
                // Runs only while j is false and e is positive; each run decrements e by one
                // before calling s_2.a. Otherwise the event is ignored.
                if (!this2.j && this2.e > 0L) {
                    --this2.e;
                    com.launchdarkly.sdk.android.s_2.a(this2.f,
                        this2.a,
                        this2.b,
                        new com.launchdarkly.sdk.android.p_2(this2, event, 1),
                        this2.h);
                    break;
                }
                break;
            }
            case 9: {
                final ProgressivePeriod this3 = (ProgressivePeriod) target;
                final SeekPointMap timeline = (SeekPointMap) payload;
                // Non-null metadata headers replace the extracted map with an unseekable one whose
                // duration is unset. The duration and live flag still come from the extracted map.
                this3.seekMap = (this3.metadataHeaders != null) ? new UnseekableMap(-9223372036854775807L) : timeline;
                this3.durationUs = timeline.getDurationUs();
                // A stream is treated as live only when its length is unknown and its duration is
                // unset. Live sets dataType to 7; otherwise it is 1.
                this3.live =
                    (!this3.lengthKnown && timeline.getDurationUs() == -9223372036854775807L);
                this3.dataType = (this3.live ? 7 : 1);
                // An already prepared period only reports the refreshed duration, seekability and
                // live state. An unprepared one instead tries to finish preparation.
                if (this3.prepared) {
                    this3.listener.onSourceInfoRefreshed(this3.durationUs, timeline.isSeekable(), this3.live);
                } else {
                    this3.maybeFinishPrepare();
                }
                break;
            }
            case 10: {
                final j4_2 logger = (j4_2) target;
                ((io.sentry.m1_2) payload).a(logger.a().getShutdownTimeoutMillis());
                break;
            }
            case 11: {
                final ShutdownHookIntegration this4 = (ShutdownHookIntegration) target;
                final SentryOptions options4 = (SentryAndroidOptions) payload;
                // The hook is registered before the debug log line and the b_2.a call.
                this4.a.addShutdownHook(this4.b);
                options4.getLogger().i(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.b_2.a("ShutdownHook");
                break;
            }
            case 12: {
                ActivityLifecycleIntegration.p((q1_2) target,
                    (q1_2) payload);
                break;
            }
            case 13: {
                final AnrIntegration this5 = (AnrIntegration) target;
                final SentryAndroidOptions options5 = (SentryAndroidOptions) payload;
                final io.sentry.util.a_2 l = this5.c;
                // l.h() is matched by l.close() on both the normal and the throwing path. If close
                // also throws, its exception is attached as suppressed and the original is
                // rethrown.
                l.h();
                try {
                    // h(options) runs only when b is false.
                    if (!this5.b) {
                        this5.h(options5);
                    }
                } catch (Throwable t) {
                    try {
                        l.close();
                    } catch (Throwable exception) {
                        t.addSuppressed(exception);
                    }
                    throw t;
                }
                l.close();
                break;
            }
            case 14: {
                final io.sentry.android.core.h0_2 this6 = (io.sentry.android.core.h0_2) target;
                final ILogger sentryFrameMetrics = (ILogger) payload;
                this6.p(sentryFrameMetrics);
                break;
            }
            case 15: {
                final FeedbackShakeIntegration this7 = (FeedbackShakeIntegration) target;
                final SentryOptions options7 = (SentryAndroidOptions) payload;
                final b2_2 detector = this7.b;
                final Application application = this7.a;
                final ILogger logger7 = options7.getLogger();
                // The logger assignment and b(application) happen together under the detector's
                // monitor.
                synchronized (detector) {
                    detector.f = logger7;
                    detector.b(application);
                }
                break;
            }
            case 16: {
                final f2_2 form = (f2_2) target;
                final Activity answer = (Activity) payload;
                // The form is shown only while the activity is neither finishing nor destroyed;
                // otherwise nothing happens.
                if (!answer.isFinishing() && !answer.isDestroyed()) {
                    form.show();
                }
                break;
            }
            case 17: {
                ((SystemEventsBreadcrumbsIntegration) target).x(
                    (SentryAndroidOptions) payload);
                break;
            }
            case 18: {
                final AnrProfilingIntegration this8 = (AnrProfilingIntegration) target;
                final io.sentry.android.core.anr.d_2 event2 =
                    (io.sentry.android.core.anr.d_2) payload;
                // A null payload is skipped. A failed close is logged as a warning and not
                // rethrown.
                if (event2 != null) {
                    try {
                        event2.close();
                    } catch (IOException e) {
                        this8.j.i(SentryLevel.WARNING, "Failed to close AnrProfileManager");
                    }
                }
                break;
            }
            case 19: {
                final io.sentry.android.core.internal.util.k_2 this9 =
                    (io.sentry.android.core.internal.util.k_2) target;
                final View activity2 = (View) payload;
                ViewTreeObserver observer = activity2.getViewTreeObserver();
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so it is removed only from a live one.
                if (observer.isAlive()) {
                    observer.removeOnDrawListener(this9);
                }
                break;
            }
            case 20: {
                final io.sentry.android.core.internal.util.t_2 this10 =
                    (io.sentry.android.core.internal.util.t_2) target;
                final ILogger logger2 = (ILogger) payload;
                // The two lookups are guarded separately: if getting the Choreographer fails, the
                // error is logged and the reflective field lookup is still tried.
                try {
                    this10.l = Choreographer.getInstance();
                } catch (Throwable t2) {
                    logger2.c(SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        t2);
                }
                try {
                    // The field is made accessible so it can be read later. A missing field is
                    // logged; other failures propagate.
                    this10.m =
                        Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    this10.m.setAccessible(true);
                } catch (NoSuchFieldException ex) {
                    logger2.c(SentryLevel.ERROR,
                        "Unable to get the frame timestamp from the choreographer: ",
                        ex);
                }
                break;
            }
            case 21: {
                final Bitmap bitmap = (Bitmap) target;
                final ImageView imageView = (ImageView) payload;
                w5.a(bitmap, imageView);
                break;
            }
            case 22: {
                final JobService this11 = (JobInfoSchedulerService) target;
                final JobParameters jobParameters = (JobParameters) payload;
                int i2 = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the scheduler the job needs no reschedule.
                this11.jobFinished(jobParameters, false);
                break;
            }
            case 23: {
                DrmPolicy api = (DrmPolicy) target;
                VideoDimensions formatHolder = (VideoDimensions) payload;
                final DowngradeInfo adRendererInfo = (DowngradeInfo) api.owner;
                int i6 = Util.sdkInt;
                CacheViewModel adRenderer = adRendererInfo.player;
                // The new dimensions are stored on the player before event 25 is sent, so
                // listeners that query the player see the new value.
                adRenderer.videoDimensions = formatHolder;
                adRenderer.listeners.sendEvent(25, new MediaEvent(formatHolder));
                break;
            }
            case 24: {
                DrmPolicy api = (DrmPolicy) target;
                BlueprintDetail counters = (BlueprintDetail) payload;
                // As in case 2, this empty block waits on the counters' monitor before they are
                // reported in event 1020.
                synchronized (counters) {
                }
                final DowngradeInfo audioRendererInfo = (DowngradeInfo) api.owner;
                int i5 = Util.sdkInt;
                AnalyticsDispatcher eventDispatcher = audioRendererInfo.player.analytics;
                final AnalyticsEventTime eventTime =
                    eventDispatcher.createEventTime((MediaPeriodId) eventDispatcher.periodTracker.readingPeriodId);
                eventDispatcher.sendEvent(
                    eventTime,
                    1020,
                    new PlayerCallbackDispatcher(
                        eventTime,
                        counters,
                        12));
                break;
            }
            case 25: {
                final PairData this12 = (PairData) target;
                final androidx.lifecycle.q_2 lifecycleOwner = (androidx.lifecycle.q_2) payload;
                // A released target gets no lifecycle owner. Otherwise the owner is stored first,
                // then the target is registered with it through a.
                if (!this12.released) {
                    this12.lifecycle = lifecycleOwner;
                    lifecycleOwner.a(this12);
                }
                break;
            }
            case 26: {
                SurfaceTextureBridge bridge = (SurfaceTextureBridge) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                SurfaceTexture surfaceTexture2 = bridge.surfaceTexture;
                Surface surface = bridge.surface;
                // Every listener's player is switched to the new surface before the old texture
                // and surface are released, so no player is left pointing at a released surface.
                // The old ones are null on the first swap.
                Surface surface2 = new Surface(surfaceTexture);
                bridge.surfaceTexture = surfaceTexture;
                bridge.surface = surface2;
                for (DowngradeInfo listener : (CopyOnWriteArrayList<DowngradeInfo>) bridge.listeners) {
                    listener.player.setSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                break;
            }
            case 27: {
                final ItemEmitter drawable = (ItemEmitter) target;
                final LongSparseArray sparseMatrix = (LongSparseArray) payload;
                MediaUtils.applyTranslations(
                    drawable,
                    sparseMatrix);
                break;
            }
            case 28: {
                final ContentController kontent = (ContentController) target;
                final ContentData d2 = (ContentData) payload;
                kontent.apply(d2);
                break;
            }
            default: {
                // Any kind not handled above reads the helper's current position and passes it to
                // the listener.
                final PlaybackHelper handler2 = (PlaybackHelper) target;
                final PositionListener loader = (PositionListener) payload;
                loader.onPosition(
                    handler2.getPosition());
                break;
            }
        }
    }

    /**
     * Builds a kind-12 runnable from the two q1_2 values, which case 12 hands to
     * ActivityLifecycleIntegration.p.
     */
    public DispatchRunnable(final ActivityLifecycleIntegration integration, final q1_2 first, final q1_2 second) {
        this.kind = 12;
        this.target = first;
        this.payload = second;
    }
}
