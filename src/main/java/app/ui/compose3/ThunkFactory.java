/*
 * Zero-argument callback that turns a stored execution into one of five click events and passes it
 * to the stored event handler. Kinds 0, 1 and 4 send the execution id, kind 2 sends the whole
 * execution, and kind 3 sends its url.
 */
package app.ui.compose3;

import execution.BlueprintExecution;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThunkFactory implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final BlueprintExecution execution;

    public ThunkFactory(Function1 onEvent, BlueprintExecution execution, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.execution = execution;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 map to the delete, download, visibility and share events. Any other value
        // sends the retry event.
        switch (kind) {
            case 0:
                {
                    OnDeleteClicked event = new OnDeleteClicked(execution.id);
                    onEvent.invoke(event);
                    break;
                }
            case 1:
                {
                    OnDownloadClicked event = new OnDownloadClicked(execution.id);
                    onEvent.invoke(event);
                    break;
                }
            case 2:
                {
                    // Visibility needs the whole execution, not only its id.
                    OnVisibilityClicked event = new OnVisibilityClicked(execution);
                    onEvent.invoke(event);
                    break;
                }
            case 3:
                {
                    // Sharing uses the execution's url instead of its id.
                    OnShareClicked event = new OnShareClicked(execution.url);
                    onEvent.invoke(event);
                    break;
                }
            default:
                {
                    OnRetryClicked event = new OnRetryClicked(execution.id);
                    onEvent.invoke(event);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
