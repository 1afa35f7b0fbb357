package app.stream;


import channels.InfoBannerState;

import flows.FeatureItem;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * channel must be declared before flow, since field initializers run in textual order.
 */
public final class StreamHolder {
    // Channel created with Integer.MAX_VALUE capacity and exposed to collectors as a flow.
    public final InfoBannerState channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final FeatureItem flow = FlowKt.receiveAsFlow(channel);
}
