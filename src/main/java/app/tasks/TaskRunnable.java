/*
 * Bundles many unrelated deferred actions into one Runnable: taskType picks a branch of the switch
 * in run, and payload is cast to whatever that branch expects. Values 0 through 28 each have their
 * own branch, and every other value falls to the default branch. The fields are final and run
 * reads only the payload and static state reached from it, so the runnable carries nothing from
 * one run to the next. Several branches first check a flag or nullable field on the payload:
 * aborted for the export abort, released for the sequence advance, and the stored callbacks for
 * the two teardown branches.
 */
package app.tasks;

import app.callbacks.ActionResult;

import app.billing.PurchaseSyncHelper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.webkit.WebView;

import androidx.core.app.FrameMetricsAggregator;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerView;

import app.runnable.dispatch.TaskDispatcher;
import app.dispatch2.LoadingState;
import app.dispatch2.Logs;
import app.dispatch2.PendingMessage;
import app.dispatch2.TrackingState;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.banners.BannerView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import app.scheduler.AppUtilsKt;

import app.export.AnnotationBundle;
import app.export.BlueprintInput;
import app.export.Channel2;
import app.export.ClearIconKt;
import app.export.DataStoreRepository;
import app.export.EmptyRecord;
import app.export.ExportSession;
import app.export.LoaderFactory;
import app.export.ModelOption;
import app.export.OutputTypeDefault;

import app.player.PlayerControls;
import app.player.PlayerViewState;

import app.media.DebugTrace;
import app.media.SessionCallback;
import app.media.SessionController;
import app.media.SessionTask;

import app.messages.BlueprintExploreLoadingState;
import app.messages.GenerationsLoader;
import app.messages.KeyRecord;

import app.queue.TaskQueue;
import app.workqueue.SerialTaskQueue;

import app.sync.PendingUpdates;

import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.e1_2;
import io.sentry.android.core.r_2;
import io.sentry.android.core.v0_2;
import io.sentry.p0_2;
import io.sentry.p4_2;
import io.sentry.p_2;
import io.sentry.u3_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.metrics.OptionStore;

import app.analytics.TextUtils2;

import kotlin.Unit;

import app.view.TouchableView;

import app.output.OutputType;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; values 0 to 28 have their own branches and anything else runs the
     * default branch.
     */
    public final int taskType;
    /**
     * Cast in run to the type the chosen branch expects, so a payload of another type fails with
     * ClassCastException when run, not when the task is built.
     */
    public final Object payload;

    public TaskRunnable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                WorkScheduler pVar = (WorkScheduler) (this.payload);
                boolean enabled = pVar.isContentCaptureEnabled();
                TouchableView gestureView2 = pVar.view;
                // When content capture is off the whole change check is skipped and
                // changeCheckScheduled is left as it was.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        // Layout runs first, before currentSemanticsNodes is queried in the scan
                        // below.
                        gestureView2.measureAndLayout(true);
                        ActionResult map2 = pVar.previousIds;
                        int[] iArr2 = map2.elements;
                        long[] jArr2 = map2.controls;
                        // previousIds keeps its ids in groups of eight: each long in controls
                        // holds one byte per slot, and elements holds the matching ids. i4 is the
                        // index of the last group scanned; with three control longs it is 1, and a
                        // length below 2 skips the scan.
                        int i4 = jArr2.length - 2;
                        if (i4 >= 0) {
                            int i5 = 0;
                            // Every previously known id that is no longer present gets a disappear event.
                            while (true) {
                                long j2 = jArr2[i5];
                                // A group whose control bytes fail this mask test is skipped
                                // without looking at its bytes.
                                if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before i4 scans all 8 bytes and group i4 scans
                                    // 7: for i5 = 0 and i4 = 1, ~(-1) >>> 31 is 0, giving 8, while
                                    // for i5 = i4, ~0 >>> 31 is 1, giving 7.
                                    int i12 = 8 - (~(i5 - i4) >>> 31);
                                    for (int i6 = 0; i6 < i12; i6++) {
                                        // A low byte below 128 marks a slot holding an id, read at
                                        // (i5 << 3) + i6 in elements; byte 2 of group 1 maps to
                                        // index 10.
                                        if ((0xffL & j2) < 128L) {
                                            int id = iArr2[(i5 << 3) + i6];
                                            // currentSemanticsNodes is called again for each
                                            // stored id rather than once per pass.
                                            if (!pVar.currentSemanticsNodes().contains(id)) {
                                                ArrayList events = pVar.pendingEvents;
                                                long timestamp = pVar.timestamp;
                                                BlobListRecord eventType = BlobListRecord.VIEW_DISAPPEAR;
                                                events.add(new BlobRecord(id, timestamp, eventType, null));
                                                pVar.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        // Moves the next slot's control byte into the low 8 bits.
                                        j2 >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 bytes, so this ends
                                    // the scan once that group has been read.
                                    if (i12 != 8) {
                                        break;
                                    }
                                }
                                if (i5 == i4) {
                                    break;
                                }
                                i5++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are worked out only after all disappear events are
                            // queued, comparing the live semantics tree with the previous root.
                            pVar.sendAppearEvents(gestureView2.getSemanticsOwner().getRootNode(), pVar.previousSemanticsRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The id set and snapshot are refreshed only after both passes, so the
                        // next run diffs against this state. If any step throws, the finally
                        // blocks still end both trace sections, but changeCheckScheduled is not
                        // cleared.
                        pVar.updateIdSet(pVar.currentSemanticsNodes());
                        pVar.updateSemanticsSnapshot();
                        pVar.changeCheckScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                break;
            case 1:
                ProcessLifecycleOwner qVar = (ProcessLifecycleOwner) (this.payload);
                androidx.lifecycle.a0_2 a0Var2 = qVar.f;
                // When field b is zero, c is set and ON_PAUSE is dispatched. ON_STOP needs a to be
                // zero and c to be set, so it never goes out unless a pause was recorded in this
                // or an earlier run; d then records the stop.
                if (qVar.b == 0) {
                    qVar.c = true;
                    a0Var2.e(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (qVar.a == 0 && qVar.c) {
                    a0Var2.e(androidx.lifecycle.o_2.ON_STOP);
                    qVar.d = true;
                }
                break;
            case 2:
                BrazeFeedFragment.o((BrazeFeedFragment) (this.payload));
                break;
            case 3:
                BrazeXamarinFormsFeedFragment.c((BrazeXamarinFormsFeedFragment) (this.payload));
                break;
            case 4:
                InAppMessageHtmlBaseView.c((WebView) (this.payload));
                break;
            case 5:
                // Entries with an empty value set are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    Iterator pathsIterator = ((Set) entry.getValue()).iterator();
                    if (!pathsIterator.hasNext()) {
                        continue;
                    }
                    if (pathsIterator.next() == null) {
                        String key = (String) entry.getKey();
                        throw null;
                    }
                    throw new ClassCastException();
                }
                break;
            case 6:
                PurchaseSyncHelper billingHelper = (PurchaseSyncHelper) (this.payload);
                // The helper is not handled here: a TaskDispatcher of type 11 wrapping it is
                // enqueued on the helper's handler, which must be a SerialTaskQueue or the cast
                // fails.
                TaskQueue item = (TaskQueue) (billingHelper.handler);
                TaskDispatcher task = new TaskDispatcher(11, billingHelper);
                ((SerialTaskQueue) item).enqueue(task);
                break;
            case 7:
                AnnotationBundle mediaCodecAudioRenderer = (AnnotationBundle) (this.payload);
                // aborted is set before reporting, so only the first run for a given renderer
                // sends the error, and later runs do nothing.
                if (!mediaCodecAudioRenderer.aborted) {
                    mediaCodecAudioRenderer.aborted = true;
                    Channel2 muxer = mediaCodecAudioRenderer.channel;
                    long j = mediaCodecAudioRenderer.timeoutMs;
                    LinkedHashMap map = DebugTrace.events;
                    synchronized (DebugTrace.class) {
                    }
                    Locale locale = Locale.US;
                    String message = TextUtils2.concatWithLong("Abort: no output sample written in the last ", j,
                            " milliseconds. DebugTrace: \"Tracing disabled\"");
                    IllegalStateException cause = new IllegalStateException(message);
                    // The IllegalStateException becomes the cause of a ClearIconKt error labelled
                    // "Muxer error" with code 7002.
                    ClearIconKt qVar2 = new ClearIconKt("Muxer error", cause, 7002, 0);
                    OutputTypeDefault outputWrapper = ((EmptyRecord) muxer.listener).internal;
                    outputWrapper.getClass();
                    outputWrapper.verifyThread();
                    LoadingState uVar = outputWrapper.internalHandler;
                    uVar.getClass();
                    PendingMessage pendingMessage = LoadingState.obtain();
                    // verifyThread is called before the message is built; the error reaches the
                    // internal handler as what 4, arg1 2, arg2 0, with the error as obj.
                    pendingMessage.message = uVar.handler.obtainMessage(4, 2, 0, qVar2);
                    pendingMessage.sendToTarget();
                }
                break;
            case 8:
                DataStoreRepository sequenceRunner = (DataStoreRepository) (this.payload);
                try {
                    // Once the sequence is released nothing runs. Otherwise the current item is
                    // finished, its duration is added to totalDurationUs, and its loader is
                    // released before the index moves.
                    if (!sequenceRunner.sequence.released) {
                        sequenceRunner.sequence.finishCurrentItem();
                        sequenceRunner.totalDurationUs += sequenceRunner.sequence.currentDurationUs;
                        sequenceRunner.sequence.currentLoader.release();
                        ModelOption current = sequenceRunner.sequence;
                        current.isLoading = false;
                        // Reaching the end loops: with 3 items and currentIndex 2 the increment
                        // gives 3, which equals size, so the index returns to 0 and loopCount goes
                        // up by one.
                        if (++current.currentIndex == current.items.size()) {
                            ModelOption looped = sequenceRunner.sequence;
                            looped.currentIndex = 0;
                            looped.loopCount++;
                        }
                        ModelOption next = sequenceRunner.sequence;
                        BlueprintInput input = (BlueprintInput) next.items.get(next.currentIndex);
                        ModelOption target = sequenceRunner.sequence;
                        LoaderFactory factory = target.loaderFactory;
                        Looper looper = Looper.myLooper();
                        ModelOption listener = sequenceRunner.sequence;
                        // The new loader is bound to the looper of the thread running this task,
                        // with the sequence as listener and its options, and is started right
                        // away; myLooper is null on a thread without a looper.
                        target.currentLoader = factory.createLoader(input, looper, listener, listener.options);
                        sequenceRunner.sequence.currentLoader.start();
                    }
                } catch (RuntimeException runtimeException2) {
                    // Any RuntimeException from the steps above, including loader creation or
                    // start, goes to the sequence's onError with code 1000 instead of escaping
                    // run; steps that ran before the throw stay in effect.
                    sequenceRunner.sequence.onError(ClearIconKt.of(1000, runtimeException2));
                }
                break;
            case 9:
                ((HandlerThread) payload).quitSafely();
                break;
            case 10:
                PendingUpdates.flush((PendingUpdates) (this.payload));
                break;
            case 11:
                ((OutputType) this.payload).process();
                break;
            case 12:
                SessionController dVar2 = (SessionController) (this.payload);
                ((androidx.core.app.i_2) dVar2.executor).f(new SessionTask(dVar2, 3));
                break;
            case 13:
                ExportSession session = (ExportSession) ((Channel2) (this.payload)).listener;
                session.target.post(session.pendingState);
                break;
            case 14:
                androidx.recyclerview.widget.e_2 dVar3 = (androidx.recyclerview.widget.e_2) (this.payload);
                ((SessionCallback) dVar3.c).target.post(dVar3.b);
                break;
            case 15:
                ((PlayerViewState) this.payload).setVisible(false);
                break;
            case 16:
                ((PlayerControls) (this.payload)).refresh();
                break;
            case 17:
                ((PlayerView) (this.payload)).invalidate();
                break;
            case 18:
                BannerView.b((BannerView) (this.payload));
                break;
            case 19:
                KeyRecord playerMessage = (KeyRecord) (this.payload);
                try {
                    if (false) {
                        throw (GenerationsLoader) null;
                    }
                    synchronized (playerMessage) {
                    }
                    try {
                        // markProcessed(true) runs in finally, so the message is marked processed
                        // even when handleMessage throws.
                        playerMessage.target.handleMessage(playerMessage.messageType, playerMessage.message);
                    } finally {
                        playerMessage.markProcessed(true);
                    }
                } catch (GenerationsLoader e) {
                    Logs.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            case 20:
                // listFiles returns null when the payload is not a directory or cannot be read,
                // and nothing is deleted then.
                File[] listFiles = ((File) (this.payload)).listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        // Entries last modified more than five minutes (300000 ms) before u3_2.f
                        // are deleted with all their contents; newer ones stay.
                        if (file2.lastModified() < u3_2.f - TimeUnit.MINUTES.toMillis(5L)) {
                            AppUtilsKt.deleteRecursively(file2);
                        }
                    }
                }
                break;
            case 21:
                io.sentry.android.core.b_2 anrWatchDog = (io.sentry.android.core.b_2) this.payload;
                anrWatchDog.h = SystemClock.uptimeMillis();
                anrWatchDog.i.set(false);
                break;
            case 22:
                OptionStore md = (OptionStore) (this.payload);
                FrameMetricsAggregator frameMetricsAggregator = (FrameMetricsAggregator) md.aggregator;
                TrackingState aVar = frameMetricsAggregator.a;
                ArrayList activities = (ArrayList) aVar.activities;

                // Walking from the end lets remove(i8) drop an entry without shifting the ones not
                // yet visited; with 3 entries the order is 2, 1, 0.
                for (int i8 = activities.size() - 1; i8 >= 0; i8--) {
                    WeakReference weakReference = (WeakReference) activities.get(i8);
                    Activity activity = (Activity) weakReference.get();
                    // Only activities that are still reachable lose the frame-metrics listener and
                    // leave the list.
                    if (weakReference.get() != null) {
                        activity.getWindow().removeOnFrameMetricsAvailableListener((androidx.core.app.d_2) aVar.listener);
                        activities.remove(i8);
                    }
                }
                break;
            case 23:
                ((io.sentry.android.core.j_2) payload).d(true);
                break;
            case 24:
                r_2 dVar4 = (r_2) this.payload;
                dVar4.a(null, true);
                break;
            case 25:
                NetworkBreadcrumbsIntegration networkBreadcrumbsIntegration = (NetworkBreadcrumbsIntegration) (this.payload);
                // The closeable from d.a() is held for the whole unregistration and is closed on
                // both paths below.
                p_2 closeable = networkBreadcrumbsIntegration.d.a();
                try {
                    if (networkBreadcrumbsIntegration.g != null) {
                        Context context3 = networkBreadcrumbsIntegration.a;
                        p0_2 iLogger = networkBreadcrumbsIntegration.c;
                        v0_2 callback = networkBreadcrumbsIntegration.g;
                        ConnectivityManager connectivityManager = io.sentry.android.core.internal.util.b_2.e(context3, iLogger);
                        if (connectivityManager != null) {
                            try {
                                // A failing unregisterNetworkCallback is logged as a warning and
                                // does not stop the rest of the teardown.
                                connectivityManager.unregisterNetworkCallback(callback);
                            } catch (Throwable unregisterError) {
                                iLogger.d(p4_2.WARNING, "unregisterNetworkCallback failed", unregisterError);
                            }
                        }
                        networkBreadcrumbsIntegration.c.f(p4_2.DEBUG, "NetworkBreadcrumbsIntegration removed.");
                    }
                    // g is cleared whether or not it was set, so a second run skips unregistering.
                    networkBreadcrumbsIntegration.g = null;
                } catch (Throwable error) {
                    // On a throw the closeable is still closed, any close failure is attached as
                    // suppressed, and the original error is rethrown.
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                closeable.close();
                break;
            case 26:
                SystemEventsBreadcrumbsIntegration systemEventsBreadcrumbsIntegration = (SystemEventsBreadcrumbsIntegration) (this.payload);
                e1_2 localCallback = systemEventsBreadcrumbsIntegration.c;
                if (localCallback != null) {
                    // The callback is passed to ProcessLifecycleOwner.i.f.b only when one is set;
                    // the field is then cleared so a repeat run does nothing.
                    ProcessLifecycleOwner.i.f.b(localCallback);
                }
                systemEventsBreadcrumbsIntegration.c = null;
                break;
            case 27:
                ((io.sentry.internal.modules.f_2) this.payload).a();
                break;
            case 28:
                io.sentry.cache.g_2 breadcrumbFileCache = (io.sentry.cache.g_2) (this.payload);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((io.sentry.cache.tape.e_2) breadcrumbFileCache.b.a()).clear();
                } catch (IOException e5) {
                    breadcrumbFileCache.a.getLogger().d(p4_2.ERROR, "Failed to clear breadcrumbs from file queue", e5);
                }
                break;
            default:
                io.sentry.logger.c_2 sentryLogQueue = (io.sentry.logger.c_2) (this.payload);
                // Every taskType outside 0 to 28 lands here; d.p is called with the shutdown
                // timeout in milliseconds read from a.
                sentryLogQueue.d.p(sentryLogQueue.a.getShutdownTimeoutMillis());
        }
    }

    /**
     * Fixes taskType at 19, so run delivers message to its target.
     */
    public TaskRunnable(BlueprintExploreLoadingState loadingState, KeyRecord message) {
        this.taskType = 19;
        this.payload = message;
    }

    /**
     * Fixes taskType at 21, with the watch dog as payload.
     */
    public TaskRunnable(io.sentry.android.core.b_2 watchDog, io.sentry.android.core.a_2 callback) {
        this.taskType = 21;
        this.payload = watchDog;
    }
}
