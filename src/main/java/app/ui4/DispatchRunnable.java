/*
 * Packs an action kind, a receiver and an argument into one Runnable, so that back-press setup,
 * typeface changes, snackbar posts, export stage steps, failure and progress reports, latch tasks,
 * task execution and player bitmaps can all be queued the same way and run later. run switches on
 * kind and casts receiver and argument to the types that branch expects. A mismatched pairing is
 * not caught at construction and fails with ClassCastException only when run executes.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.core.app.g_2;
import androidx.media3.ui.PlayerView;

import app.adapter.AdapterState;

import app.collect.ExportResult;
import app.collect.Flow;
import app.collect.GenerationDetails;

import app.export.ExportController;
import app.export.ExportSession;
import app.export.LatchHolder;
import app.export.LatchTask;
import app.export.ListenerHolder;
import app.export.TaskRunnable;

import app.flow.FlowLoader;

import app.fonts.AutoAspectRatio;

import app.generate.ClipBuilder;
import app.generate.ClipSettings;
import androidx.compose.runtime.ComposerImpl;
import app.generate.ExportListener;
import app.generate.ItemBuilder;
import app.generate.TextResource;

import app.holder.HolderState;

import app.media5.Assertions;
import app.mediautil.EventSink;
import app.mediautil.ImagePickerEvent;
import app.media5.PlaybackHelper;
import app.mediautil.Progress;
import app.media5.Util;

import app.messages.SnackbarKindError;

import app.tracks.TrackFormatHelper;

import app.transform.BlueprintEvent;
import app.transform.ConfigPayload;
import app.transform.EffectList;
import app.transform.ExportStep;
import app.transform.GuidanceModel;
import app.transform.ImagePickerEntry;
import app.transform.SequenceBuilder;
import app.transform.SequenceItem;
import app.transform.TrackItem;
import app.transform.TrackState;

import io.sentry.android.core.w1_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

// Runs one of several posted actions, selected by kind, on the given receiver and argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 14 each have their own branch, and any other value
     * takes the PlayerView branch.
     */
    public final int kind;
    /**
     * The object acted on; its required type depends on kind.
     */
    public final Object receiver;
    /**
     * The second input; its type also depends on kind.
     */
    public final Object argument;

    /**
     * The caller must pair kind with a receiver and an argument of the types that branch casts to;
     * nothing is checked until run.
     */
    public DispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                // Kind 0: the receiver is the activity and the argument is its back-press
                // MediaEvent. A FlowLoader built from 4, the dispatcher and the activity is passed
                // to the a method of the activity's lifecycle.
                NoWhenBranchException activity = (NoWhenBranchException)this.receiver;
                MediaEvent onBackPressedDispatcher = (MediaEvent)this.argument;
                activity.getLifecycle().a(new FlowLoader(4, onBackPressedDispatcher, activity));
                return;
            }
            // Kind 1: the receiver is an AutoAspectRatio and the argument is the Typeface it
            // applies.
            case 1: {
                ((AutoAspectRatio)this.receiver).applyTypeface(((Typeface)this.argument));
                return;
            }
            case 2: {
                // Kind 2: posts to the snackbar's sink, cast to EventSink, with -1 and a w1_2
                // built from the snackbar and the guidance model.
                SnackbarKindError snackbar = (SnackbarKindError)this.receiver;
                GuidanceModel model = (GuidanceModel)this.argument;
                ((EventSink)snackbar.sink).post(-1, new w1_2(snackbar, model));
                return;
            }
            case 3: {
                // Kind 3: the receiver is the export step and the argument is the result whose
                // snapshot is taken. That snapshot is restored into the playback result before the
                // stage switch, so every stage sees it.
                ExportStep step = (ExportStep)this.receiver;
                ExportResult exportResult = (ExportResult)this.argument;
                TrackFormatHelper helper = step.helper;
                Flow snapshot = exportResult.snapshot();
                ConfigPayload payload = (ConfigPayload)helper.delegate;
                PlaybackHelper playback = payload.playback;
                ((ExportResult)playback.result).restore(snapshot);
                // pending is cleared on every path, including the stages that only finish.
                payload.pending = null;
                // Stages advance from 1 to 2, 2 to 3, 3 to 4 and 5 to 6. Stage 6 and any stage
                // without its own case, such as 0 or 4, end in ConfigPayload.finish.
                switch(payload.stage) {
                    case 1: {
                        // Stage 1 rebuilds the composition: every sequence is copied item by item,
                        // every item is enabled, and only the first item of each sequence gets a
                        // recomputed clip start.
                        payload.stage = 2;
                        SequenceBuilder builder = payload.sequenceBuilder;
                        SequenceBuilder newBuilder = builder.newBuilder();
                        GenerationDetails sequences = builder.sequences;
                        ArrayList sequenceList = new ArrayList();
                        // The nested loops keep sequence and item order. A sequence with no items
                        // still yields a SequenceItem, with an empty list.
                        for(int i = 0; i < sequences.size(); ++i) {
                            GenerationDetails items = ((SequenceItem)sequences.get(i)).items;
                            ArrayList itemList = new ArrayList();
                            for(int j = 0; j < items.size(); ++j) {
                                TrackItem item = (TrackItem)items.get(j);
                                TrackState state = item.toBuilder();
                                ComposerImpl source = item.source;
                                if(j == 0) {
                                    ClipBuilder clipBuilder = source.clipping.toBuilder();
                                    long start = source.clipping.start;
                                    // The new start is clipping.start plus the internal form of
                                    // zero, converted back with fromInternalTime. checkArgument
                                    // rejects a negative result before it is stored in startTime.
                                    long clipped = Util.fromInternalTime(start + Util.toInternalTime(0L));
                                    Assertions.checkArgument(clipped >= 0L);
                                    clipBuilder.startTime = clipped;
                                    ClipSettings clipSettings = new ClipSettings(clipBuilder);
                                    ItemBuilder itemBuilder = source.buildUpon();
                                    itemBuilder.clip = clipSettings.toConfig();
                                    // The rebuilt source replaces state.source, so the TrackItem
                                    // built below picks up the new clip.
                                    state.source = itemBuilder.build();
                                }
                                // Every item is forced to enabled whatever its earlier state,
                                // while muted, duration, rate and effects carry over unchanged
                                // from the builder state.
                                state.enabled = true;
                                ComposerImpl updatedSource = state.source;
                                boolean enabled = state.enabled;
                                boolean muted = state.muted;
                                long duration = state.duration;
                                int rate = state.rate;
                                EffectList effects = state.effects;
                                itemList.add(new TrackItem(updatedSource, enabled, muted, duration, rate, effects));
                            }
                            // Each rebuilt sequence is created with 0 as its first argument,
                            // whatever the original held.
                            sequenceList.add(new SequenceItem(0, itemList));
                        }
                        // With zero input sequences, sequenceList is empty and this check throws,
                        // so newBuilder is never given an empty list.
                        Assertions.checkArgumentWithMessage("The composition must contain at least one EditedMediaItemSequence.", !sequenceList.isEmpty());
                        newBuilder.sequences = GenerationDetails.copyOf(sequenceList);
                        newBuilder.build();
                        payload.picker.getClass();
                        ImagePickerEntry picker = payload.picker;
                        // The picker must be in state 1 when stage 1 runs, or checkState fails; on
                        // success it moves to state 2.
                        Assertions.checkState(picker.state == 1);
                        picker.state = 2;
                        throw null;
                    }
                    case 2: {
                        payload.picker = null;
                        payload.stage = 3;
                        long delay = ImagePickerEntry.defaultDelay;
                        throw null;
                    }
                    case 3: {
                        payload.stage = 4;
                        throw null;
                    }
                    case 5: {
                        payload.stage = 6;
                        SequenceBuilder builder = payload.sequenceBuilder;
                        // getClass fails fast with a NullPointerException if the builder is null.
                        builder.getClass();
                        TrackItem firstItem = (TrackItem)((SequenceItem)builder.sequences.get(0)).items.get(0);
                        throw null;
                    }
                    case 6: {
                        // Stage 6 sets the playback mode to 1 before finishing; stages that reach
                        // default finish without changing the mode.
                        playback.mode = 1;
                        ConfigPayload.finish(payload);
                        return;
                    }
                    default: {
                        ConfigPayload.finish(payload);
                    }
                }
                return;
            }
            case 4: {
                // Kinds 4, 7, 8, 9 and 11 turn their exception argument into a TextResource with
                // fromException and report it as a failure through the receiver's listener.
                ExportController controller = (ExportController)this.receiver;
                InterruptedException interruptedException = (InterruptedException)this.argument;
                controller.listener.onFailure(TextResource.fromException(interruptedException));
                return;
            }
            case 5: {
                // Kind 5 tells the export controller's listener that an update happened.
                ExportController controller = (ExportController)this.receiver;
                AdapterState adapterState = (AdapterState)this.argument;
                ExportListener listener = controller.listener;
                int value = adapterState.value;
                listener.notifyUpdate();
                return;
            }
            case 6: {
                // Kind 6 wraps the holder and the latch in a LatchTask built with 0, then passes
                // it to the f method of the holder's handler, cast to g_2.
                LatchHolder latchHolder = (LatchHolder)this.receiver;
                CountDownLatch countDownLatch = (CountDownLatch)this.argument;
                ((g_2)latchHolder.handler).f(new LatchTask(latchHolder, countDownLatch, 0));
                return;
            }
            case 7: {
                ExportSession session = (ExportSession)this.receiver;
                InterruptedException interruptedException = (InterruptedException)this.argument;
                session.listener.onFailure(TextResource.fromException(interruptedException));
                return;
            }
            case 8: {
                ExportSession session = (ExportSession)this.receiver;
                ImagePickerEvent pickerEvent = (ImagePickerEvent)this.argument;
                session.listener.onFailure(TextResource.fromException(pickerEvent));
                return;
            }
            case 9: {
                ExportSession session = (ExportSession)this.receiver;
                Exception exception = (Exception)this.argument;
                session.listener.onFailure(TextResource.fromException(exception));
                return;
            }
            case 10: {
                ExportSession session = (ExportSession)this.receiver;
                // Kind 10 forwards the current and total values of the progress to the session
                // listener.
                Progress progress = (Progress)this.argument;
                session.listener.onProgress(progress.current, progress.total);
                return;
            }
            case 11: {
                BlueprintEvent event = (BlueprintEvent)this.receiver;
                InterruptedException interruptedException = (InterruptedException)this.argument;
                event.listener.onFailure(TextResource.fromException(interruptedException));
                return;
            }
            case 12: {
                // Kinds 12 and 13 already carry a TextResource, so it reaches onFailure without
                // conversion. Kind 13 reaches its listener through the holder's owner, cast to
                // ListenerHolder.
                BlueprintEvent event = (BlueprintEvent)this.receiver;
                TextResource error = (TextResource)this.argument;
                event.listener.onFailure(error);
                return;
            }
            case 13: {
                HolderState holderState = (HolderState)this.receiver;
                TextResource error = (TextResource)this.argument;
                ((ListenerHolder)holderState.owner).listener.onFailure(error);
                return;
            }
            case 14: {
                // Kind 14 runs the task on the calling thread. Any Exception it throws goes to the
                // executor's c method instead of escaping run, while Errors still propagate.
                g_2 executor = (g_2)this.receiver;
                TaskRunnable task = (TaskRunnable)this.argument;
                executor.getClass();
                try {
                    task.run();
                }
                catch(Exception exception) {
                    executor.c(exception);
                }
                return;
            }
            // Every kind above 14 or below 0 lands here, so its receiver must be a PlayerView and
            // its argument a Bitmap.
            default: {
                PlayerView.a(((PlayerView)this.receiver), ((Bitmap)this.argument));
            }
        }
    }

    /**
     * Builds a kind-9 runnable that, when run, reports the exception to the session's listener as
     * a failure.
     */
    public DispatchRunnable(ExportSession session, Exception exception, long time) {
        this.kind = 9;
        this.receiver = session;
        this.argument = exception;
    }
}
