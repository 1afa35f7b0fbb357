/*
 * No-argument action that resets one part of a VideoSourceMenuState and returns Unit.
 */
package app.videosource;

public final class VideoSourceResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VideoSourceMenuState state;

    /**
     * The second argument is the kind: 0 clears selectedItem to null, and any other value sets
     * isOpen to false.
     */
    public VideoSourceResetAction(VideoSourceMenuState menuState, int handleScoreClick) {
        this.kind = handleScoreClick;
        this.state = menuState;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.selectedItem.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.isOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
