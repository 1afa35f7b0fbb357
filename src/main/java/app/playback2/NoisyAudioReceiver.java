/*
 * Pauses playback when audio output becomes noisy. On an AUDIO_BECOMING_NOISY broadcast, the
 * receiver posts itself to a handler. When it runs on that handler, it calls the player's
 * updatePlayWhenReady with false, but only if the shared state is still registered.
 */
package app.playback2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final AutoAspectRatio state;
    public final Handler handler;
    public final DowngradeInfo listener;

    public NoisyAudioReceiver(final AutoAspectRatio state, final Handler handler, final DowngradeInfo listener) {
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Other broadcast actions are ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
        // Checked when the run happens rather than when posted, so a run queued before the state
        // stopped being registered does nothing.
        if (this.state.registered) {
            this.listener.player.updatePlayWhenReady(-1, 3, false);
        }
    }
}
