/*
 * Lets one small object act as four different callbacks: a codec scorer, a frame sink, a task that
 * returns a result, and a listener event. Each callback casts the shared target to the type it
 * needs and reads the same int value. The bitrate scorer measures how far a requested bitrate
 * falls outside a codec's supported range. The frame sink adds a frame to a compositor input and
 * starts composition. The listener event uses kind to choose between a timeline-changed callback
 * and a media-item-transition callback.
 */
package app.playback2;

import android.media.MediaCodecInfo;
import android.util.Pair;
import android.util.Range;

import app.collect.EntryList;
import app.effects.CompositorTask;
import app.effects.EffectsThread;
import app.effects.FrameCompositor;
import app.effects.FrameSettings;
import app.effects.FrameSink;
import app.effects.FrameSource;
import app.effects.InputSource;
import app.effects.QueuedFrame;
import app.encoding.CodecScorer;
import app.encoding.EncoderCatalog;
import app.encoding.EncodingSession;
import app.generate.ColorSpec;
import app.generate.FrameFormat;
import app.generate.MediaEntry;
import app.generate.PlayerListener;
import app.media5.Assertions;
import app.media5.ListenerEvent;
import app.media5.Util;

import java.io.IOException;

public final class CodecBitrateSelector implements ListenerEvent, io.sentry.instrumentation.file.a_2, CodecScorer, FrameSink {
    /**
     * Read only by invoke. Zero selects the timeline-changed callback, and any other value selects
     * the media-item-transition callback.
     */
    public final int kind;

    /**
     * Its runtime type must match the callback that is used: a mime-type String for
     * bitrateDistance, an EncodingSession for queueSample, an e_2 for call, and an OffMode or
     * MediaEntry for invoke. A mismatch throws ClassCastException.
     */
    public final Object target;
    public final int value;

    public CodecBitrateSelector(final Object target, final int value,
                                final int kind)
    {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Returns 0 when the requested bitrate lies inside the codec's range, and otherwise its
     * distance to the nearer bound. With a range of 1,000,000 to 5,000,000, a request of 8,000,000
     * clamps to 5,000,000 and scores 3,000,000. A request of 3,000,000 scores 0.
     */
    @Override
    public int bitrateDistance(final MediaCodecInfo information) {
        final String mimeType = (String) this.target;
        final EntryList entries = EncoderCatalog.entries;
        // getCapabilitiesForType throws IllegalArgumentException if the codec does not support
        // this mime type.
        final Range<Integer> bitrateRange =
            information.getCapabilitiesForType(mimeType).getVideoCapabilities().getBitrateRange();
        final int value = this.value;
        return Math.abs(bitrateRange.clamp(Integer.valueOf(value)).intValue() - value);
    }

    /**
     * Here value is the index of the compositor input that owns this sample.
     */
    @Override
    public void queueSample(final FrameSource frameSource, final FrameFormat format, final long timeUs) {
        EncodingSession session = (EncodingSession) this.target;
        int queueingThreadIndex = this.value;
        EffectsThread.check();
        final FrameCompositor compositor = session.compositor;
        compositor.getClass();
        final ColorSpec colorSpec = session.colorSpec;
        // The input map, the shared color spec and each input's frame queue are read and changed
        // while holding the compositor's monitor.
        synchronized (compositor) {
            // The index must already be registered and its input must not have ended; otherwise
            // checkState throws.
            Assertions.checkState(Util.containsKey(compositor.inputs, queueingThreadIndex));
            final InputSource input = (InputSource) compositor.inputs.get(queueingThreadIndex);
            Assertions.checkState(!input.ended);
            ColorSpec defaultSpec = ColorSpec.DEFAULT;
            // The first sample fixes the compositor's color spec. Every later sample must carry an
            // equal spec, or checkCondition fails with the message shown.
            if (compositor.colorSpec == null) {
                compositor.colorSpec = colorSpec;
            }
            Assertions.checkCondition("Mixing different ColorInfos is not supported.",
                compositor.colorSpec.equals(colorSpec));
            compositor.config.getClass();

            // Each queued frame gets neutral placement: zero offset, zero anchor and a scale of 1
            // on both axes.
            final Float one = 1.0F;
            final Float zero = 0.0F;
            final Pair offsetPair = Pair.create(zero, zero);
            final Pair anchorPair = Pair.create(zero, zero);
            final Pair scalePair = Pair.create(one, one);
            final FrameSettings pictureParams = new FrameSettings();
            pictureParams.offset = offsetPair;
            pictureParams.anchor = anchorPair;
            pictureParams.scale = scalePair;

            input.frames.add(new QueuedFrame(frameSource, format, timeUs, pictureParams));

            // A sample on the primary input triggers composition of all inputs. A sample on any
            // other input only processes that input's own queue.
            if (queueingThreadIndex == compositor.primaryIndex) {
                compositor.composeAll();
            }
            else {
                compositor.process(input);
            }
            // A CompositorTask with code 2 is posted after every sample, while the compositor lock
            // is still held.
            compositor.executor.post(new CompositorTask(compositor, 2));
        }
    }

    /**
     * Writes value through the target's field a and returns 1 as the result.
     */
    @Override
    public Object call() throws IOException {
        io.sentry.instrumentation.file.e_2 file3 = (io.sentry.instrumentation.file.e_2) this.target;
        int name3 = this.value;
        file3.a.write(name3);
        return 1;
    }

    @Override
    public void invoke(final Object o) {
        // Kind 0 passes value as the timeline-change reason. Any other kind passes value as the
        // transition reason.
        switch (this.kind) {
            case 0: {
                OffMode playbackInfo = (OffMode) this.target;
                ((PlayerListener) o).onTimelineChanged(playbackInfo.timeline, this.value);
                break;

            }

            default: {
                final MediaEntry entry = (MediaEntry) this.target;
                final int reason = this.value;
                ((PlayerListener) o).onMediaItemTransition(entry, reason);
                break;
            }
        }
    }
}
