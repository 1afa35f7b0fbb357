/*
 * Immutable settings event carrying the chosen preset aspect-ratio setting, with equality and hash
 * code taken from that setting.
 */
package app.generation;

public final class OnAspectRatioSelected implements SettingsEvent {
    public final AspectRatioOption aspectRatioSettings;

    public OnAspectRatioSelected(AspectRatioOption aspectRatioSettings) {
        this.aspectRatioSettings = aspectRatioSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnAspectRatioSelected)) {
            return false;
        }
        // Calls equals on the field, so aspectRatioSettings must be non-null for equals and
        // hashCode to work.
        return this.aspectRatioSettings.equals(((OnAspectRatioSelected) other).aspectRatioSettings);
    }

    @Override
    public final int hashCode() {
        return this.aspectRatioSettings.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the setting's own toString between the field label and the closing
        // parenthesis.
        return "OnAspectRatioSelected(aspectRatioSettings=" + this.aspectRatioSettings + ")";
    }
}
