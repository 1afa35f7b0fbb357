/*
 * Editor event carrying the chosen aspect-ratio DynamicOption. Equality, hash and text all come
 * from that one field.
 */
package app.editor;

public final class OnAspectRatioSelected implements EditorEvent {

    public final DynamicOption aspectRatioSettings;

    public OnAspectRatioSelected(DynamicOption aspectRatioSettings) {
        this.aspectRatioSettings = aspectRatioSettings;
    }

    public final boolean equals(Object obj) {
        // Two events are equal when their options are equal, which keeps equals consistent with
        // hashCode.
        return this == obj || ((obj instanceof OnAspectRatioSelected) && this.aspectRatioSettings.equals(((OnAspectRatioSelected) obj).aspectRatioSettings));
    }

    public final int hashCode() {
        return this.aspectRatioSettings.hashCode();
    }

    public final String toString() {
        return "OnAspectRatioSelected(aspectRatioSettings=" + this.aspectRatioSettings + ")";
    }
}
