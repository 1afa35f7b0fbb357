/*
 * Bridges Android clipboard callbacks into a channel: each primary-clip change sends a unit value
 * to the sink.
 */
package app.clipboard;

import android.content.ClipboardManager;

import app.lazy.UnitValue;

import channel.ChannelSink;
import channel.SubscriberSink;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final SubscriberSink target;

    public ClipboardChangeListener(SubscriberSink subscriberSink) {
        this.target = subscriberSink;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // The value only signals that a change happened; target is cast to ChannelSink, so a sink
        // of any other type fails with ClassCastException.
        UnitValue unitValue = UnitValue.INSTANCE;
        ((ChannelSink)target).send(unitValue);
    }
}
