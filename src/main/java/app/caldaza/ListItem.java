/*
 * Adapts an ElementDomain to an ItemProvider for generator item lists. The constructor picks the
 * icon once: a bundled resource icon for either preset in PresetDefaults, otherwise a remote video
 * icon built from the element's image and video URLs. The element is never marked new or premium
 * and never has a badge.
 */
package app.caldaza;

import ai.leonardo.leonardo.R;
import app.domain.models.ElementDomain;
import app.ui3.GeneratorComposables;
import app.ui3.ItemProvider;
import app.ui3.RemoteVideo;
import app.ui3.ResourceIcon;

public final class ListItem implements ItemProvider {

    public final ElementDomain item;

    public final String name;

    public final GeneratorComposables icon;

    public ListItem(ElementDomain item) {
        this.item = item;
        this.name = item.name;
        GeneratorComposables icon;
        // Compared with equals against the shared preset instances; the default preset is tested
        // first, so an item equal to both gets the ic_video_01 icon.
        if (item.equals(PresetDefaults.defaultPreset)) {
            icon = new ResourceIcon(R.drawable.ic_video_01);
        } else if (item.equals(PresetDefaults.altPreset)) {
            icon = new ResourceIcon(R.drawable.ic_video_camera_ai);
        } else {
            // Any element that is not one of the two presets gets a remote icon from its own image
            // and video URLs.
            icon = new RemoteVideo(item.urlImage, item.videoUrl);
        }
        this.icon = icon;
    }

    @Override public boolean isNew() { return false; }
    @Override public Integer getBadge() { return null; }
    @Override public GeneratorComposables getIcon() { return icon; }
    @Override public boolean isPremium() { return false; }
    @Override public Object getItem() { return item; }
    @Override public String getName() { return name; }
}
