/*
 * Holds a channel and state derived from it; declaration order matters.
 */
package app.scope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Holds an unlimited channel and the flow that receives from it. */
public final class ScopeHolder {
    public final Channel channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final Flow state = FlowKt.receiveAsFlow(this.channel);
}
