/*
 * Pairs a session with its clock and a channel; close signals the channel by offering one Unit
 * with trySend, which does not suspend.
 */
package ui.session;

import channels.SendChannel;
import app.blueprint3.CommonUtils;
import app.lazy.UnitValue;
import results.ExecutionResult;

public final class SessionCloseable implements ExecutionResult {
    public final Clock host;
    public final SendChannel scope;

    public SessionCloseable(Clock host) {
        this.host = host;
        scope = CommonUtils.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        scope.trySend(UnitValue.INSTANCE);
    }
}
