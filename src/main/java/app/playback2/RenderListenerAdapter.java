/*
 * Reacts to a source callback by rescheduling messages on its owner's host handler. It drops any
 * queued message with code 2 and then sends an empty message with code 22. Neither argument is
 * read.
 */
package app.playback2;

import app.generate.MediaTimeline;
import app.media5.TerminalOverview;
import app.source.BaseSource;
import app.source.SourceCallback;

public final class RenderListenerAdapter implements SourceCallback {
    public final CustomMode owner;

    public RenderListenerAdapter(CustomMode owner) {
        this.owner = owner;
    }

    @Override
    public final void onRenderedFirstFrame(final BaseSource eventTime,
                                           final MediaTimeline timeline)
    {
        final TerminalOverview mediaCodecVideoRenderer11 =
            ((GenerationDetails) this.owner.host).handler;
        // Removing code 2 first means a queued message with that code does not run after the code
        // 22 message is sent.
        mediaCodecVideoRenderer11.removeMessages(2);
        mediaCodecVideoRenderer11.sendEmptyMessage(22);
    }
}
