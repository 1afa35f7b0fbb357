/*
 * Runs one of many unrelated deferred actions through a single Runnable: the int kind picks a
 * branch in run(), which casts target and argument to the types that branch expects and calls into
 * them. Most branches forward a value, an exception wrapped by Results, or a finished job to a
 * listener or library helper. Others drive small state machines: a retry countdown, a stream
 * shutdown, a composition rebuild keyed on a repository state, and a player update applied once
 * all pending acknowledgements arrive. The caller must pair each kind with matching object types;
 * run() checks nothing, so a mismatch surfaces only as a ClassCastException when the task runs.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.util.LongSparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.i_2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.l0_2;

import app.callbacks2.Callback;
import app.composition.AnnotationBundle;
import app.composition.AnnotationKind;
import app.composition.BlueprintInput;
import app.composition.CallbackHolder;
import app.composition.Channel2;
import app.composition.DataStoreRepository;
import app.composition.FlagContinuation;
import app.composition.InputExtras;
import app.composition.ModerationService;
import app.composition.OutputTypeDefault;
import app.composition.ViewModel;
import app.coroutines2.ValueReceiver;
import app.dispatch2.Defaults;
import app.dispatch2.MediaException;
import app.dispatch2.Preconditions;
import app.dispatch2.TaskQueue;
import app.dispatch2.TypedHolder;
import app.dispatch2.ValuePair;
import app.events.Dispatcher;
import app.events.ErrorSink;
import app.events.LatchHolder;
import app.events.LatchRunnable;
import app.events.ResultSink;
import app.events.Task;
import app.flags.FlagRecordSync;
import app.runnable.dispatch.TaskDispatcher;
import app.media.Config;
import app.media.ConfigBuilder;
import app.media.MediaBuilder;
import app.media.Period;
import app.media.PresetTab;
import app.media.Results;
import app.media.StatusListener;
import app.media.Timeline;
import app.options.OptionStore;
import app.player.PlaybackInfo;
import app.player.PlayerImpl;
import app.player.TimelineImpl;
import app.player.WindowHolder;
import app.progress.ProgressUpdate;
import app.results.ResultCallback;
import app.source.PeriodId;
import app.storage.AnnotationSaver;
import app.storage.GenerationDetails;
import app.storage.ImportContext;
import app.streams.StreamConnection;
import app.values.ResultValue;

import app.core.d4_2;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.category.Category;
import com.braze.ui.banners.BannerView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.launchdarkly.sdk.android.b0_2;
import com.launchdarkly.sdk.android.n0_2;
import com.launchdarkly.sdk.android.p_2;
import com.launchdarkly.sdk.android.r0;
import com.launchdarkly.sdk.android.r_2;
import com.launchdarkly.sdk.android.s_2;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.d1_2;
import io.sentry.o_2;
import io.sentry.p3_2;
import io.sentry.r5_2;
import io.sentry.z0_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPOutputStream;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have their own cases, and every other value, including
     * the 29 set by the last constructor, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked; nothing here ties kind to the types of target and
     * argument.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 25 reads or clears this flag; it starts true so a pending change counts as a
        // position change unless proven otherwise.
        boolean changed = true;
        switch (this.kind) {
            case 0:
                FlagRecordSync.applySparseArray((FlagRecordHolder) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                TypedHolder typedHolder = (TypedHolder) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                // The holder's value is read when the task runs, not when it was created, so the
                // callback sees any change made in between.
                resultCallback.onResult(typedHolder.currentValue());
                return;
            case 2:
                Amplify.a((Category) this.target, (Context) this.argument);
                return;
            case 3:
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) this.target, (ViewGroup) this.argument);
                return;
            case 4:
                s_2 listenerSource = (s_2) this.target;
                ArrayList changes = (ArrayList) this.argument;
                // Every listener held in e gets the same changes list, in the collection's
                // iteration order.
                Iterator listeners = listenerSource.e.iterator();
                while (listeners.hasNext()) {
                    ((b0_2) listeners.next()).a(changes);
                }
                return;
            case 5:
                n0_2 retrySource = (n0_2) this.target;
                p_2 flagUpdate = (p_2) this.argument;
                // A countdown of retries: with e at 2, the first two runs decrement it and call
                // r_2.b again, and the third run finds 0 and cancels the scheduled future instead.
                long remainingRetries = retrySource.e;
                if (remainingRetries > 0) {
                    retrySource.e = remainingRetries - 1;
                    r_2.b(retrySource.f, retrySource.a, retrySource.b, flagUpdate, retrySource.h);
                    return;
                } else {
                    // getAndSet(null) clears the stored future as it is taken, so a later run
                    // finds null and cancels nothing twice; cancel(true) allows an in-progress run
                    // to be interrupted.
                    ScheduledFuture pendingFuture = (ScheduledFuture) retrySource.i.getAndSet(null);
                    if (pendingFuture != null) {
                        pendingFuture.cancel(true);
                        return;
                    }
                    return;
                }
            case 6:
                r0 streamProcessor = (r0) this.target;
                Callback callback = (Callback) this.argument;
                // Priority 10 is Android's background priority, lowering the thread that runs this
                // shutdown.
                Process.setThreadPriority(10);
                // Closing the connection and resetting a and h happen under the processor's
                // monitor, so other code locking the same object never sees a closed connection
                // still stored in a.
                synchronized (streamProcessor) {
                    StreamConnection streamConnection = streamProcessor.a;
                    if (streamConnection != null) {
                        streamConnection.close();
                    }
                    streamProcessor.h = false;
                    streamProcessor.a = null;
                    streamProcessor.l.w("Stopped.");
                }
                // The callback is optional and is told of success only after the lock is released.
                if (callback != null) {
                    callback.onSuccess(null);
                    return;
                }
                return;
            case 7:
                ((ValueReceiver) this.target).receive((ResultValue) this.argument);
                return;
            case 8:
                d4_2.a((Bitmap) this.target, (ImageView) this.argument);
                return;
            case 9:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerField = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler the job is done and need not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 10:
                OptionStore optionStore = (OptionStore) this.target;
                ViewModel viewModel = (ViewModel) this.argument;
                ((TaskQueue) optionStore.queue).post(-1, new TaskDispatcher(optionStore, viewModel));
                return;
            case 11:
                OutputTypeDefault output = (OutputTypeDefault) this.target;
                AnnotationSaver annotationSaver = (AnnotationSaver) this.argument;
                Channel2 channel2 = output.channel;
                // The saver's snapshot is restored into the repository holder's sink before the
                // state is examined, so every state branch below starts from that restored data.
                ImportContext importContext = annotationSaver.snapshot();
                DataStoreRepository dataStoreRepository = (DataStoreRepository) channel2.owner;
                TypedHolder stateHolder = dataStoreRepository.holder;
                ((AnnotationSaver) stateHolder.sink).restore(importContext);
                dataStoreRepository.pendingInput = null;
                // State transitions: 1 to 2, 2 to 3, 3 to 4 and 5 to 6 each update fields first; 6
                // also sets the holder mode to 1 before advancing, and any other state only
                // advances.
                int state = dataStoreRepository.state;
                if (state == 1) {
                    dataStoreRepository.state = 2;
                    AnnotationKind annotationKind = dataStoreRepository.kind;
                    AnnotationKind updatedKind = annotationKind.copy();
                    GenerationDetails sequences = annotationKind.items;
                    ArrayList sequenceList = new ArrayList();
                    // Rebuilds the composition sequence by sequence, copying each input through
                    // its builder so the originals in annotationKind stay unchanged.
                    for (int i = 0; i < sequences.size(); i++) {
                        GenerationDetails inputs = ((ModerationService) sequences.get(i)).inputs;
                        ArrayList inputList = new ArrayList();
                        for (int j = 0; j < inputs.size(); j++) {
                            BlueprintInput blueprintInput = (BlueprintInput) inputs.get(j);
                            FlagContinuation inputBuilder = blueprintInput.toBuilder();
                            PresetTab presetTab = blueprintInput.preset;
                            if (j == 0) {
                                // The first input of each sequence gets its clipping start re-applied
                                ConfigBuilder configBuilder = presetTab.clipping.buildUpon();
                                long clipStart = presetTab.clipping.start;
                                // The clip start goes through the Defaults conversions with a zero
                                // base; a negative result fails checkArgument before the builder
                                // is touched.
                                long adjustedStart = Defaults.toMillis(Defaults.toMicros(0L) + clipStart);
                                Preconditions.checkArgument(adjustedStart >= 0);
                                configBuilder.start = adjustedStart;
                                Config config = new Config(configBuilder);
                                MediaBuilder mediaBuilder = presetTab.buildUpon();
                                mediaBuilder.clipping = config.build();
                                inputBuilder.preset = mediaBuilder.build();
                            }
                            // Set on every input, not just the first, so each rebuilt input
                            // carries primaryFlag true whatever it held before.
                            inputBuilder.primaryFlag = true;
                            PresetTab preset = inputBuilder.preset;
                            boolean primaryFlag = inputBuilder.primaryFlag;
                            boolean secondaryFlag = inputBuilder.secondaryFlag;
                            long duration = inputBuilder.duration;
                            int mode = inputBuilder.mode;
                            InputExtras extras = inputBuilder.extras;
                            // The input is rebuilt from the builder's fields, so the first input
                            // gains its rebuilt preset and the rest keep their own.
                            inputList.add(new BlueprintInput(preset, primaryFlag, secondaryFlag, duration, mode, extras));
                        }
                        sequenceList.add(new ModerationService(0, inputList));
                    }
                    // An annotation kind with no sequences fails here, after the loops, with the
                    // message given.
                    Preconditions.checkCondition("The composition must contain at least one EditedMediaItemSequence.", !sequenceList.isEmpty());
                    updatedKind.items = GenerationDetails.copyOf(sequenceList);
                    updatedKind.build();
                    AnnotationBundle annotationBundle = dataStoreRepository.bundle;
                    // The bundle must still be at stage 1; a second pass through state 1 would
                    // fail this check.
                    Preconditions.checkState(annotationBundle.stage == 1);
                    annotationBundle.stage = 2;
                    throw null;
                } else if (state == 2) {
                    dataStoreRepository.bundle = null;
                    dataStoreRepository.state = 3;
                    long interval = AnnotationBundle.interval;
                    throw null;
                } else if (state == 3) {
                    dataStoreRepository.state = 4;
                    throw null;
                } else if (state == 5) {
                    dataStoreRepository.state = 6;
                    AnnotationKind annotationKind2 = dataStoreRepository.kind;
                    BlueprintInput firstInput = (BlueprintInput) ((ModerationService) annotationKind2.items.get(0)).inputs.get(0);
                    throw null;
                } else {
                    // State 6 differs from the other states only by setting the holder mode to 1
                    // before advance.
                    if (state == 6) {
                        stateHolder.mode = 1;
                        DataStoreRepository.advance(dataStoreRepository);
                    } else {
                        DataStoreRepository.advance(dataStoreRepository);
                    }
                    return;
                }
            case 12:
                ((ErrorSink) this.target).listener.onFailure(Results.from((InterruptedException) this.argument));
                return;
            case 13:
                ErrorSink errorSink = (ErrorSink) this.target;
                ProgressUpdate progressUpdate = (ProgressUpdate) this.argument;
                StatusListener statusListener = errorSink.listener;
                int percent = progressUpdate.percent;
                // The listener is called with no arguments; it learns nothing of the update's
                // contents from this call.
                statusListener.onUpdate();
                return;
            case 14:
                LatchHolder latchHolder = (LatchHolder) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                ((i_2) latchHolder.executor).f(new LatchRunnable(latchHolder, latch, 0));
                return;
            case 15:
                ((ResultSink) this.target).listener.onFailure(Results.from((InterruptedException) this.argument));
                return;
            case 16:
                ResultSink resultSink = (ResultSink) this.target;
                // Case 16 takes a MediaException and case 17 any Exception, both wrapped by
                // Results.from before reaching onFailure.
                resultSink.listener.onFailure(Results.from((MediaException) this.argument));
                return;
            case 17:
                ((ResultSink) this.target).listener.onFailure(Results.from((Exception) this.argument));
                return;
            case 18:
                ResultSink pairSink = (ResultSink) this.target;
                ValuePair pair = (ValuePair) this.argument;
                // Both halves of the pair reach onComplete in order: first, then second.
                pairSink.listener.onComplete(pair.first, pair.second);
                return;
            case 19:
                ((CallbackHolder) this.target).listener.onFailure(Results.from((InterruptedException) this.argument));
                return;
            case 20:
                ((CallbackHolder) this.target).listener.onFailure((Results) this.argument);
                return;
            case 21:
                e_2 adapterHolder = (e_2) this.target;
                ((Dispatcher) adapterHolder.c).listener.onFailure((Results) this.argument);
                return;
            case 22:
                i_2 executor = (i_2) this.target;
                Task task = (Task) this.argument;
                // Any Exception from the task goes to the executor's c instead of escaping run(),
                // so the running thread keeps going; Errors are not caught.
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    executor.c(e);
                    return;
                }
            case 23:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 24:
                BannerView.a((BannerView) this.target, (String) this.argument);
                return;
            case 25:
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                l0_2 update = (l0_2) this.argument;
                // Each update acknowledges b pending operations: with pendingAcks at 3, an update
                // with b 2 leaves 1 and returns, and a later one with b 1 reaches 0 and applies
                // its playback info.
                int remaining = playerImpl.pendingAcks -= update.b;
                // A discontinuity reason from any update in a batch is remembered until the batch
                // completes, even if later updates in it carry none.
                if (update.d) {
                    playerImpl.pendingReason = update.e;
                    playerImpl.hasPendingChange = true;
                }
                if (remaining == 0) {
                    Timeline timeline = ((PlaybackInfo) update.f).timeline;
                    // Going from a non-empty to an empty timeline drops the masked window index to
                    // -1 and the masked position to 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingIndex = -1;
                        playerImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List holderTimelines = Arrays.asList(((TimelineImpl) timeline).timelines);
                        // Each holder takes the sub-timeline at its own index, so the two counts
                        // must match or checkState fails.
                        Preconditions.checkState(holderTimelines.size() == playerImpl.holders.size());
                        for (int k = 0; k < holderTimelines.size(); k++) {
                            ((WindowHolder) playerImpl.holders.get(k)).timeline = (Timeline) holderTimelines.get(k);
                        }
                    }
                    boolean pendingChange = playerImpl.hasPendingChange;
                    // unset position
                    long positionMs = -9223372036854775807L;
                    if (pendingChange) {
                        // A pending change counts as no change when the period id is equal and the
                        // requested position equals the current position.
                        if (((PlaybackInfo) update.f).periodId.equals(playerImpl.playbackInfo.periodId) && ((PlaybackInfo) update.f).requestedPosition == playerImpl.playbackInfo.position) {
                            changed = false;
                        }
                        if (changed) {
                            // For a non-ad period in a non-empty timeline, getPeriod fills the
                            // reused period object and its offset is added: a requested 5000 with
                            // offset 1000 gives 6000; otherwise the requested position is used as
                            // is.
                            if (!timeline.isEmpty() && !((PlaybackInfo) update.f).periodId.isAd()) {
                                PlaybackInfo info = (PlaybackInfo) update.f;
                                PeriodId periodId = info.periodId;
                                long requested = info.requestedPosition;
                                Object uid = periodId.uid;
                                Period period = playerImpl.period;
                                timeline.getPeriod(uid, period);
                                positionMs = requested + period.offset;
                            } else {
                                positionMs = ((PlaybackInfo) update.f).requestedPosition;
                            }
                        }
                    } else {
                        // Without a pending change the position stays unset and changed is false.
                        positionMs = -9223372036854775807L;
                        changed = false;
                    }
                    // Cleared before the update is applied, so the next batch starts without this
                    // batch's pending change.
                    playerImpl.hasPendingChange = false;
                    playerImpl.updatePlaybackInfo((PlaybackInfo) update.f, 1, changed, playerImpl.pendingReason, positionMs, -1, false);
                    return;
                }
                return;
            case 26:
                ((o_2) this.target).e((r5_2) this.argument);
                return;
            case 27:
                p3_2 hub = (p3_2) this.target;
                ((z0_2) this.argument).p(hub.b().getShutdownTimeoutMillis());
                return;
            case 28:
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                io.sentry.internal.debugmeta.c_2 envelope = (io.sentry.internal.debugmeta.c_2) this.argument;
                try {
                    SentryOptions options = spotlightIntegration.a;
                    // A missing options object throws here and lands in the outer catch, where it
                    // is logged as a connection failure.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A spotlight URL set in the options wins; otherwise one of two fixed stream
                    // addresses is chosen by the flag in io.sentry.util.g_2.
                    HttpURLConnection connection = SpotlightIntegration.o(options.getSpotlightConnectionUrl() != null ? spotlightIntegration.a.getSpotlightConnectionUrl() : io.sentry.util.g_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    try {
                        // The envelope is serialized gzip-compressed; try-with-resources closes
                        // the gzip stream first so its trailer is written before the raw stream
                        // closes.
                        try (OutputStream outputStream = connection.getOutputStream();
                             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                            spotlightIntegration.a.getSerializer().b(envelope, gzipOutputStream);
                        }
                    } catch (Throwable th) {
                        // Write failures are logged only, so the finally block still reads the
                        // response and releases the connection.
                        spotlightIntegration.b.d(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", th);
                    } finally {
                        // getResponseCode runs even after a failed write; if it throws, the outer
                        // catch logs it and SpotlightIntegration.f is not reached.
                        spotlightIntegration.b.f(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(connection.getResponseCode()));
                        SpotlightIntegration.f(connection);
                    }
                } catch (Exception e) {
                    spotlightIntegration.b.d(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                    return;
                }
                return;
            default:
                // Reached for kind 29 and for any kind above 28 or below 0.
                ActivityLifecycleIntegration.o((d1_2) this.target, (d1_2) this.argument);
                return;
        }
    }

    /**
     * Fixes kind 17, so run() wraps the exception with Results.from and passes it to the sink's
     * onFailure.
     */
    public DispatchRunnable(ResultSink resultSink, Exception exception, long time) {
        this.kind = 17;
        this.target = resultSink;
        this.argument = exception;
    }

    /**
     * Kind 29 has no case of its own, so run() takes the default branch with first and second.
     */
    public DispatchRunnable(ActivityLifecycleIntegration integration, d1_2 first, d1_2 second) {
        this.kind = 29;
        this.target = first;
        this.argument = second;
    }
}
