/*
 * Runs a content session inside a coroutine and renders composable content for whichever session
 * is currently active. run builds a fresh SessionCloseable for the given clock and hands it, with
 * this object, to a ResumableTask that executes under the shared JobSlot at default priority.
 * renderContent reads activeSession each time it runs. While that state is null it draws nothing;
 * otherwise it passes the session and the session's clock to the host lambda. Each exit from
 * renderContent registers a SessionContentAction so the composer can call it again.
 */
package ui.session;

import app.purchase.MultiStateCoroutine;
import concurrent.BuildersKt;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import intrinsics.CoroutineMarker;
import jobs.JobConfig;
import jobs.JobSlot;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import app.state8.LazyState;
import runtime.ScopeUpdateScope;
import app.task.ResumableTask;

public final class ContentSession implements FlowLoader {
    public final ComposableLambda host;
    public final JobSlot mutator;
    public final LazyState activeSession;

    public ContentSession(ComposableLambda host) {
        this.host = host;
        mutator = new JobSlot();
        // Starts null. With structural equality, storing a value equal to the current one does not
        // notify readers.
        activeSession = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object run(Clock scope, SuspendLambda continuation) {
        SessionCloseable session = new SessionCloseable(scope);
        ResumableTask task = new ResumableTask(this, session, null, 5);
        JobConfig priority = JobConfig.Default;
        JobSlot mutator = this.mutator;
        // If the work suspends, the suspension marker must be returned unchanged so the caller
        // suspends too; otherwise the run has finished and Unit is returned.
        Object result = BuildersKt.withContext(new MultiStateCoroutine(priority, mutator, task, null), continuation);
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final void renderContent(Function0 content, Composer commitLocks, int hash) {
        ComposerImpl restartGroup = (ComposerImpl) commitLocks;
        restartGroup.startRestartGroup(723898654);
        int dirty = (restartGroup.changed(this) ? 32 : 16) | hash;
        if (restartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SessionCloseable session = (SessionCloseable) activeSession.getValue();
            // Without an active session nothing is rendered, but the group is still closed.
            if (session == null) {
                ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new SessionContentAction(this, content, hash, 0);
                    return;
                }
                return;
            }
            Clock sessionHost = session.host;
            Integer flags = 384;
            host.renderSession(session, sessionHost, content, restartGroup, flags);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new SessionContentAction(this, content, hash, 1);
        }
    }
}
