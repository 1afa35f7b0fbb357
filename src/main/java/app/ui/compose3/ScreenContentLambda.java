/*
 * Two-argument Compose lambda that captures every input of GenerationsScreenContent: the loading
 * and empty flags, the execution, the expanded flag, and the click callbacks. It forwards them
 * with the Composer on each invocation. The constructor's changed argument is dropped, the flags
 * always come from the fixed value 1, and p2 is ignored.
 */
package app.ui.compose3;

import execution.BlueprintExecution;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final boolean isLoading;
    public final boolean isEmpty;
    public final BlueprintExecution execution;
    public final boolean isExpanded;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onDeleteAll;
    /**
     * Nested composable content, passed straight through to the screen.
     */
    public final Function2 content;
    public final Function0 onDownload;
    public final Function0 onShare;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    public ScreenContentLambda(boolean isLoading, boolean isEmpty, BlueprintExecution execution, boolean isExpanded,
            Function1 onEvent, Function0 onBack, Function0 onDeleteAll, Function2 content, Function0 onDownload,
            Function0 onShare, Function0 onRetry, Function0 onDismiss, int changed) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.execution = execution;
        this.isExpanded = isExpanded;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onDeleteAll = onDeleteAll;
        this.content = content;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ComposeFunctions.updateChangedFlags(1);
        // The argument order must match GenerationsScreenContent's parameters. Several Function0
        // callbacks share one type, so a swap would still compile but would wire the wrong action.
        BlueprintGenerationsComposablesKt.GenerationsScreenContent(isLoading, isEmpty, this.execution, isExpanded,
                onEvent, onBack, onDeleteAll, content, this.onDownload, onShare, onRetry, onDismiss, composer,
                changed);
        return Unit.INSTANCE;
    }
}
