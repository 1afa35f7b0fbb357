package app.stream;

import app.util4.ResultUtils;

import channels.InfoBannerState;

import flows.FeatureItem;
import kotlinx.coroutines.flow.FlowKt;

/**
 * channel must be declared before flow, since field initializers run in textual order.
 */
public final class StreamHolder {
    // Channel created with Integer.MAX_VALUE capacity and exposed to collectors as a flow.
    public final InfoBannerState channel = ResultUtils.createChannel(Integer.MAX_VALUE, 6, null);
    public final FeatureItem flow = FlowKt.receiveAsFlow(channel);
}
