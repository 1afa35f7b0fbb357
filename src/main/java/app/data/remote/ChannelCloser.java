/*
 * Function that closes its channel without a cause and returns Unit, so closing can be passed
 * wherever a one-argument function is expected.
 */
package app.data.remote;

import app.lazy.UnitValue;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function1;

public final class ChannelCloser implements Function1 {
    public final int kind;
    public final Channel channel;

    public ChannelCloser(Channel channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Channel varChannel = this.channel;
        // The kind field selects a branch, but every branch, including any unlisted kind, makes
        // the same close(null) call.
        switch (kind) {
            case 0:
                varChannel.close(null);
                break;
            case 1:
                varChannel.close(null);
                break;
            default:
                varChannel.close(null);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
