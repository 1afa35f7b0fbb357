/*
 * Delivers one media-load lifecycle callback as a Runnable. The constructor captures a Pair
 * holding an Integer and a MediaPeriodId, along with the load info and media data. run fetches an
 * AnalyticsDispatcher from the owner's c field and reports the load as started, completed or
 * canceled, according to kind.
 */
package app.playback2;

import android.util.Pair;

import app.dispatch.AnalyticsDispatcher;
import app.source.LoadEventInfo;
import app.source.MediaLoadData;
import app.source.MediaPeriodId;

import io.sentry.internal.debugmeta.c_2;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Its c field must be a CustomMode, whose eventListener must be an AnalyticsDispatcher; the
     * dispatcher is read when run executes, not at construction.
     */
    public final c_2 owner;
    /**
     * The first element must be an Integer and the second a MediaPeriodId; they become the first
     * two callback arguments.
     */
    public final Pair args;
    public final LoadEventInfo callback;
    public final MediaLoadData extra;

    public PairDispatchRunnable(final c_2 owner,
                                final Pair args,
                                final LoadEventInfo callback,
                                final MediaLoadData extra,
                                final int kind)
    {
        super();
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kind 0 reports a load start and 1 a load completion. Every other value reports a
        // cancellation.
        switch (this.kind) {
            case 0: {
                final AnalyticsDispatcher dispatcher =
                    (AnalyticsDispatcher) ((CustomMode) this.owner.c).eventListener;
                final Pair pair = this.args;
                dispatcher.onLoadStarted((Integer) pair.first,
                    (MediaPeriodId) pair.second,
                    this.callback,
                    this.extra);
                break;
            }
            case 1: {
                final AnalyticsDispatcher dispatcher =
                    (AnalyticsDispatcher) ((CustomMode) this.owner.c).eventListener;
                final Pair pair = this.args;
                dispatcher.onLoadCompleted((Integer) pair.first,
                    (MediaPeriodId) pair.second,
                    this.callback,
                    this.extra);
                break;
            }
            default: {
                final AnalyticsDispatcher dispatcher =
                    (AnalyticsDispatcher) ((CustomMode) this.owner.c).eventListener;
                final Pair pair = this.args;
                dispatcher.onLoadCanceled((Integer) pair.first,
                    (MediaPeriodId) pair.second,
                    this.callback,
                    this.extra);
                break;
            }
        }
    }
}
