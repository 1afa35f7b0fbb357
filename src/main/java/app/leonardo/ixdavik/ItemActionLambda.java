/*
 * Zero-argument callback bound to one picker item. It turns a kind code into an action object and
 * hands that object to onAction. PickerItemsContent creates one callback for each kind it needs
 * and reuses them between passes.
 */
package app.leonardo.ixdavik;

import app.model3.UploadedImageDomain;
import app.picker.OnDeleteUploadedMediaClicked;
import app.picker.OnIxdaVikClicked;
import app.picker.OnIxdaVikIdShown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one of the item's actions; {@code kind} selects which one.
 */
public final class ItemActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final PickerItem item;

    public ItemActionLambda(Function1 onAction, PickerItem item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 ask to delete the upload by id, and kinds 1 and 2 pick it by url and id. Any
        // other value, such as the 4 used for the tile modifier, reports the id as shown.
        switch (kind) {
            case 0:
                {
                    // Each action is built at call time from item.asset, so it uses the item that
                    // was captured when this callback was created.
                    OnDeleteUploadedMediaClicked action = new OnDeleteUploadedMediaClicked(item.getAsset().getId());
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UploadedImageDomain asset = item.getAsset();
                    OnIxdaVikClicked action = new OnIxdaVikClicked(asset.getUrl(), asset.getId());
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UploadedImageDomain asset = item.getAsset();
                    OnIxdaVikClicked action = new OnIxdaVikClicked(asset.getUrl(), asset.getId());
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OnDeleteUploadedMediaClicked action = new OnDeleteUploadedMediaClicked(item.getAsset().getId());
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    OnIxdaVikIdShown action = new OnIxdaVikIdShown(item.getAsset().getId());
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
