/*
 * Adapts an ElementDomain into a SelectableItem, taking the name from the element and choosing the
 * icon once, at construction. For every element, isEnabled and isSelected return false and
 * getDrawableResId returns null.
 */
package app.presets;

import ai.leonardo.leonardo.R;
import app.compose.VeltaVanComposablesKt;
import app.compose.LocalIcon;
import app.compose.RemoteUrls;
import app.compose.SelectableItem;
import app.model4.ElementDomain;

public final class TemplateItem implements SelectableItem {
    public final String name;
    public final VeltaVanComposablesKt icon;
    public final ElementDomain item;

    public TemplateItem(ElementDomain elementDomain) {
        this.item = elementDomain;
        this.name = elementDomain.name;
        // An element equal to the default template gets the ic_video_01 drawable, and one equal to
        // the secondary template gets ic_video_camera_ai. Any other element gets RemoteUrls built
        // from its urlImage and videoUrl. The default check runs first.
        this.icon = (elementDomain.equals(TemplateDefaults.getDefaultTemplate())) ? new LocalIcon(R.drawable.ic_video_01) : (elementDomain.equals(TemplateDefaults.getSecondaryTemplate())) ? new LocalIcon(R.drawable.ic_video_camera_ai) : new RemoteUrls(elementDomain.urlImage, elementDomain.videoUrl);
    }

    @Override // app.compose.SelectableItem
    public final Integer getDrawableResId() {
        return null;
    }

    @Override // app.compose.SelectableItem
    public final VeltaVanComposablesKt getIcon() {
        return this.icon;
    }

    @Override // app.compose.SelectableItem
    public final Object getItem() {
        return this.item;
    }

    @Override // app.compose.SelectableItem
    public final String getName() {
        return this.name;
    }

    @Override // app.compose.SelectableItem
    public final boolean isEnabled() {
        return false;
    }

    @Override // app.compose.SelectableItem
    public final boolean isSelected() {
        return false;
    }
}
