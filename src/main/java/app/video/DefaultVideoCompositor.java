/*
 * Composites frames from several input queues into one output texture per primary frame. Queues
 * are keyed by input index in a SparseArray, and one key is marked primary. For the head frame of
 * the primary queue, every other queue contributes the frame nearest in time. The set is rendered
 * into a pooled texture sized to the first input and passed to the output listener under the
 * primary timestamp. Afterwards the used primary frame and stale secondary frames are dequeued,
 * and each dequeued frame's timestamp goes back to its producer. Methods that touch the queues are
 * synchronized on the compositor.
 */
package app.video;

import android.content.Context;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import client.ApolloClientHolder;

public final class DefaultVideoCompositor implements CompositorSink {
    /**
     * Draws the selected frames into the acquired output texture in renderOutput.
     */
    public final shader.PluginKey contextHelper;
    /**
     * Supplies output textures; selectFramesToRender returns nothing while availableCount() is
     * zero, so rendering waits for a free texture.
     */
    public final app.json.TaskBuilder bufferPool;
    /**
     * Wraps the chosen executor; the constructor and onFrameTimeUpdated hand their tasks to it
     * through f.
     */
    public final androidx.core.app.g_2 taskExecutor;
    public final media.FrameFormat frameFormat;
    public final DataStoreEditOperation glProvider;
    /**
     * onEnded is called on it once all inputs have ended and the primary queue has drained.
     */
    public final ApolloClientHolder frameRenderer;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public media.GlResources glResources;
    /**
     * Receives each composited texture together with the primary frame's timestamp.
     */
    public final ConfigRepository outputListener;
    /**
     * Starts at -1; the selection and release methods read the queue under this key without a null
     * check, so a queue must be registered here before they run.
     */
    public int primaryInputIndex;
    /**
     * Maps input index to its InputFrameQueue; the primary queue lives here too.
     */
    public final SparseArray inputQueues;
    /**
     * Checked only after a render, together with an empty primary queue, to signal the end.
     */
    public boolean allInputsEnded;
    /**
     * Gets the primary timestamp of every output frame, appended before rendering.
     */
    public final timing.TimestampQueue timeTracker;
    /**
     * Gets a fresh sync marker after every render call.
     */
    public final timing.TimestampQueue releaseTracker;

    /**
     * The bufferPool parameter is the executor to run on; when it is null the compositor builds
     * its own thread. All queues start empty and no input is primary.
     */
    public DefaultVideoCompositor(Context context, media.FrameFormat frameFormat, DataStoreEditOperation glProvider, ScheduledExecutorService bufferPool, ApolloClientHolder frameRenderer, ConfigRepository outputListener) {
        ExecutorService executor = bufferPool;
        boolean create;
        int sdkVersion;
        this.frameRenderer = frameRenderer;
        this.outputListener = outputListener;
        this.frameFormat = frameFormat;
        this.glProvider = glProvider;
        this.contextHelper = new shader.PluginKey(context);
        this.primaryInputIndex = -1;
        this.inputQueues = new SparseArray();
        this.bufferPool = new app.json.TaskBuilder(1, false);
        this.timeTracker = new timing.TimestampQueue(1);
        this.releaseTracker = new timing.TimestampQueue(1);
        // Without a given executor, the compositor owns a single GL thread.
        create = bufferPool == null;
        if (create) {
            sdkVersion = util.Platform.sdkVersion;
            executor = Executors.newSingleThreadExecutor(new threading.NamedThreadFactory("Effect:DefaultVideoCompositor:GlThread", 1));
        } else {
            bufferPool.getClass();
        }
        // create records whether the executor was built here rather than given by the caller.
        this.taskExecutor = new androidx.core.app.g_2(executor, create, new androidx.credentials.playservices.b_2(23, frameRenderer));
        // The first task given to the executor is a CompositorCallback for this compositor.
        this.taskExecutor.f(new CompositorCallback(this, 0));
    }

    // Picks, for each secondary input, the frame closest in time to the next primary frame.
    public final synchronized collect.EmptyTransform selectFramesToRender() {
        // With no free output texture there is nothing to render into, so no queue is inspected.
        if (this.bufferPool.availableCount() == 0) {
            collect.ReadOnlyListIterator emptyIterator = collect.DefaultTransform.EMPTY_ITERATOR;
            return collect.EmptyTransform.EMPTY;
        }
        // Every input, primary included, needs at least one queued frame before any match is
        // possible.
        for (int i = 0; i < this.inputQueues.size(); i++) {
            if (((InputFrameQueue) this.inputQueues.valueAt(i)).frames.isEmpty()) {
                collect.ReadOnlyListIterator emptyIterator = collect.DefaultTransform.EMPTY_ITERATOR;
                return collect.EmptyTransform.EMPTY;
            }
        }
        collect.ListBuilder framesBuilder = new collect.ListBuilder(4);
        // The head of the primary queue sets the target time and becomes the first entry of the
        // result.
        QueuedFrame queuedFrame = (QueuedFrame) ((InputFrameQueue) this.inputQueues.get(this.primaryInputIndex)).frames.element();
        framesBuilder.add(queuedFrame);
        for (int i = 0; i < this.inputQueues.size(); i++) {
            if (this.inputQueues.keyAt(i) != this.primaryInputIndex) {
                InputFrameQueue inputFrameQueue = (InputFrameQueue) this.inputQueues.valueAt(i);
                // A lone frame in a queue that hasn't ended can't prove that no later frame would
                // be closer, so selection waits.
                if (inputFrameQueue.frames.size() == 1 && !inputFrameQueue.inputEnded) {
                    collect.ReadOnlyListIterator emptyIterator = collect.DefaultTransform.EMPTY_ITERATOR;
                    return collect.EmptyTransform.EMPTY;
                }
                Iterator iterator = inputFrameQueue.frames.iterator();
                // Example: target 100 and secondary frames 90, 105, 130. 90 gives a difference of
                // 10 and is kept. 105 gives 5 and replaces it, and since 105 > 100 the scan stops
                // and adds 105. With frames 80 and 95 in an ended queue, 95 is kept and added as
                // the last frame.
                long minTimeDiff = Long.MAX_VALUE;
                QueuedFrame closestFrame = null;
                while (iterator.hasNext()) {
                    QueuedFrame candidate = (QueuedFrame) iterator.next();
                    long candidateTimeUs = candidate.timeUs;
                    long timeDiff = Math.abs(candidateTimeUs - queuedFrame.timeUs);
                    if (timeDiff < minTimeDiff) {
                        closestFrame = candidate;
                        minTimeDiff = timeDiff;
                    }
                    // Stops at the first frame past the target, or at the last frame of an ended
                    // queue; otherwise the scan may finish without adding anything.
                    if (candidateTimeUs > queuedFrame.timeUs || !iterator.hasNext() && inputFrameQueue.inputEnded) {
                        closestFrame.getClass();
                        framesBuilder.add(closestFrame);
                        break;
                    }
                }
            }
        }
        collect.EmptyTransform frames = framesBuilder.build();
        // A secondary queue that never reached a frame past the target, and hasn't ended, added
        // nothing, so the count falls short and nothing is rendered this round.
        if (frames.count != this.inputQueues.size()) {
            return collect.EmptyTransform.EMPTY;
        }
        return frames;
    }

    /**
     * Does nothing unless selectFramesToRender returns a full set. Otherwise it renders, publishes
     * and then dequeues, in that order.
     */
    public final synchronized void renderOutput() {
        collect.EmptyTransform framesToRender = this.selectFramesToRender();
        if (framesToRender.isEmpty()) {
            return;
        }
        QueuedFrame primaryFrame = (QueuedFrame) framesToRender.get(0);
        collect.ArgumentChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int size = 0;
        // Collects the width and height of each selected texture, growing the array through
        // expandedCapacity when it is full; only the first entry is used below.
        while (index < framesToRender.count) {
            media.TextureInfo frameTexture = ((QueuedFrame) framesToRender.get(index)).texture;
            util.FrameSize frameSize = new util.FrameSize(frameTexture.width, frameTexture.height);
            int newSize = size + 1;
            if (items.length < newSize) {
                items = Arrays.copyOf(items, collect.CollectionBuilder.expandedCapacity(items.length, newSize));
            }
            items[size] = frameSize;
            index++;
            size = newSize;
        }
        collect.EmptyTransform inputSizes = collect.DefaultTransform.ofArray(size, items);
        // The output takes the size of the first input.
        util.FrameSize outputSize = (util.FrameSize) inputSizes.get(0);
        // Called on every output frame with the format and the first input's size, before a
        // texture is acquired.
        this.bufferPool.ensureConfigured(this.frameFormat, outputSize.width, outputSize.height);
        media.TextureInfo outputTexture = this.bufferPool.acquire();
        long timeUs = primaryFrame.timeUs;
        this.timeTracker.add(timeUs);
        this.contextHelper.render(framesToRender, outputTexture);
        long syncMarker = util.Checks.newSyncMarker();
        this.releaseTracker.add(syncMarker);
        // The listener gets the texture after the render call and after both trackers have been
        // updated.
        this.outputListener.onOutputFrameAvailable(this, outputTexture, timeUs);
        InputFrameQueue primaryQueue = (InputFrameQueue) this.inputQueues.get(this.primaryInputIndex);
        // Exactly one primary frame is dequeued, the head that was just rendered. Doing this first
        // means the secondary trimming below compares against the next primary frame.
        this.releaseFrames(primaryQueue, 1);
        this.releaseNonPrimaryFrames();
        // The end is signalled only after the last primary frame has been consumed.
        if (this.allInputsEnded && primaryQueue.frames.isEmpty()) {
            this.frameRenderer.onEnded();
        }
    }

    /**
     * Applies releaseOutdatedFrames to every queue except the primary one.
     */
    public final synchronized void releaseNonPrimaryFrames() {
        int i = 0;
        while (i < this.inputQueues.size()) {
            if (this.inputQueues.keyAt(i) == this.primaryInputIndex) {
            } else {
                this.releaseOutdatedFrames((InputFrameQueue) this.inputQueues.valueAt(i));
            }
            i++;
        }
    }

    // Releases all but the last frame that passes the timestamp filter.
    public final synchronized void releaseOutdatedFrames(InputFrameQueue inputFrameQueue) {
        // Once the primary input has ended and drained, no later primary frame can use any
        // secondary frame, so the whole queue is released.
        InputFrameQueue primaryQueue = (InputFrameQueue) this.inputQueues.get(this.primaryInputIndex);
        if (primaryQueue.frames.isEmpty() && primaryQueue.inputEnded) {
            this.releaseFrames(inputFrameQueue, inputFrameQueue.frames.size());
            return;
        }
        QueuedFrame nextPrimaryFrame = (QueuedFrame) primaryQueue.frames.peek();
        // If the primary queue is empty but hasn't ended, -Long.MAX_VALUE is used as the
        // comparison time.
        long nextTimeUs = nextPrimaryFrame != null ? nextPrimaryFrame.timeUs : -Long.MAX_VALUE;
        ArrayDeque frames = inputFrameQueue.frames;
        TimestampFilter filter = new TimestampFilter(nextTimeUs);
        collect.FilteredIterable framesToRelease = new collect.FilteredIterable(frames, filter);
        int count;
        // The filtered view is counted by iterating it unless it is a Collection with its own
        // size.
        if (!((Object) framesToRelease instanceof Collection)) {
            Iterator iterator = framesToRelease.iterator();
            long total = 0L;
            while (true) {
                collect.FilteringIterator filteringIterator = (collect.FilteringIterator) iterator;
                if (!filteringIterator.hasNext()) {
                    break;
                }
                filteringIterator.next();
                total += 1L;
            }
            count = io.sentry.config.a_2.R(total);
        } else {
            count = ((Collection) (Object) framesToRelease).size();
        }
        // One frame is kept, so two of three matching frames are removed from the head; zero
        // matches gives max(-1, 0) = 0 and nothing is removed.
        count--;
        this.releaseFrames(inputFrameQueue, Math.max(count, 0));
    }

    /**
     * Doesn't touch the queues itself; it wraps the time and this compositor in a
     * StatusBarNotification of kind 0 and hands it to taskExecutor.
     */
    @Override // app.video.CompositorSink
    public final void onFrameTimeUpdated(long timeUs) {
        StatusBarNotification notification = new StatusBarNotification(0, timeUs, this);
        this.taskExecutor.f(notification);
    }

    /**
     * Dequeues from the head and reports each frame's timestamp to its producer. ArrayDeque.remove
     * throws on an empty queue, so count must not exceed the queue size, which every caller here
     * keeps.
     */
    public final synchronized void releaseFrames(InputFrameQueue inputFrameQueue, int count) {
        int i = 0;
        while (i < count) {
            QueuedFrame queuedFrame = (QueuedFrame) inputFrameQueue.frames.remove();
            queuedFrame.producer.onFrameTimeUpdated(queuedFrame.timeUs);
            i++;
        }
    }
}
