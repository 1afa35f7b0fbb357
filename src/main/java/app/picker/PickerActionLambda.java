/*
 * A zero-argument callback that sends one event about a single UploadedMediaItem to onAction;
 * caseIndex picks the event: 0 and 3 send SelectItemEvent with the item id, 1 and 2 send
 * PreviewItemEvent with url and id, and any other value sends ItemClickedEvent.
 */
package app.picker;

public final class PickerActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 onAction;
    public final UploadedMediaItem item;

    public PickerActionLambda(kotlin.jvm.functions.Function1 function1, UploadedMediaItem uploadedMediaItem, int i) {
        this.caseIndex = i;
        this.onAction = function1;
        this.item = uploadedMediaItem;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.onAction.invoke(new SelectItemEvent(this.item.item.id));
                return unit;
            case 1:
                this.onAction.invoke(new PreviewItemEvent(this.item.item.url, this.item.item.id));
                return unit;
            case 2:
                this.onAction.invoke(new PreviewItemEvent(this.item.item.url, this.item.item.id));
                return unit;
            case 3:
                this.onAction.invoke(new SelectItemEvent(this.item.item.id));
                return unit;
            // ElmeNiaItems passes 4, landing here, for a click on the whole cell.
            default:
                this.onAction.invoke(new ItemClickedEvent(this.item.item.id));
                return unit;
        }
    }
}
