/*
 * Creates one channel through a FlowKt factory and keeps it alongside the job pair that FlowKt
 * derives from that same channel.
 */
package app.images.flow;

import app.data.mappers.Channel2;

import app.data.mappers.ChannelJobPair;

import app.data.mappers.FlowKt;

public final class ChannelHolder {
    public final Channel2 channel = FlowKt.createChannel$default(0, 6, null);
    public final ChannelJobPair flow;

    public ChannelHolder() {
        this.flow = FlowKt.toJobPair(this.channel);
    }
}
