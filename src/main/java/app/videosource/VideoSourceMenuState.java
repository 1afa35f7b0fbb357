package app.videosource;

/**
 * Starts with no selection and the menu closed.
 */
public final class VideoSourceMenuState {
    public final n9.h1_2 selectedItem;
    public final n9.h1_2 isOpen;

    public VideoSourceMenuState() {
        this.selectedItem = n9.b_2.u(null);
        this.isOpen = n9.b_2.u(Boolean.FALSE);
    }
}
