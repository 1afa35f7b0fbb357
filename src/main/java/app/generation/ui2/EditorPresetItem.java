/*
 * Adapts a VideoPreset into a grid item; name and icon are fixed at construction and the item
 * always reports no badge and unselected, disabled state.
 */
package app.generation.ui2;

import ai.leonardo.leonardo.R;
import app.compose.dispatch.GridItem;
import app.compose.dispatch.ItemIcon;
import app.compose.dispatch.RemoteMedia;
import app.compose.dispatch.ResourceIcon;
import app.model3.VideoPreset;

public final class EditorPresetItem implements GridItem {
    public final VideoPreset preset;
    public final String name;
    public final ItemIcon icon;

    public EditorPresetItem(VideoPreset preset) {
        this.preset = preset;
        // Copied once, so later changes to preset.name are not reflected.
        this.name = preset.name;
        // Checks use equals, so a preset equal to the default gets ic_video_01 and one equal to
        // the secondary gets ic_video_camera_ai; any other preset shows remote media from its
        // thumbnail and video URLs.
        this.icon = preset.equals(EditorPresets.defaultPreset) ? new ResourceIcon(R.drawable.ic_video_01) : preset.equals(EditorPresets.secondaryPreset) ? new ResourceIcon(R.drawable.ic_video_camera_ai) : new RemoteMedia(preset.thumbnailURL, preset.videoURL);
    }

    @Override
    public final Object getItem() {
        return this.preset;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Always null, meaning no badge.
     */
    @Override
    public final Integer getBadgeRes() {
        return null;
    }

    @Override
    public final ItemIcon getIcon() {
        return this.icon;
    }

    /**
     * Both flags are fixed at false regardless of the preset.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }
}
