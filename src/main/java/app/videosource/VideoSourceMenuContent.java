/*
 * Two-argument composable callback that captures the menu's settings and, when invoked with a
 * Composer, forwards them to VideoSourcePopupHost.showPopup. It returns Unit and ignores the
 * integer argument's value, deriving the changed flags from stateVersion instead.
 */
package app.videosource;

import app.video.VideoSource;

public final class VideoSourceMenuContent implements jw.f_2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final VideoSourceMenuState $state;
    public final int $stateVersion;
    public final long $timeoutMillis;
    public final jw.a_2 $weightSum;
    public final VideoSource $videoSource;

    /**
     * Constructor order differs from field order: weightSum and videoSource come before
     * timeoutMillis and expanded.
     */
    public VideoSourceMenuContent(boolean enabled, VideoSourceMenuState state, jw.a_2 weightSum, VideoSource videoSource, long timeoutMillis, boolean expanded, int stateVersion) {
        this.$enabled = enabled;
        this.$state = state;
        this.$weightSum = weightSum;
        this.$videoSource = videoSource;
        this.$timeoutMillis = timeoutMillis;
        this.$expanded = expanded;
        this.$stateVersion = stateVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For stateVersion 2, showPopup receives updateChangedFlags(3); the captured values go out
        // as enabled, state, weightSum, videoSource, timeoutMillis, expanded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of stateVersion is always set before updateChangedFlags is applied.
        VideoSourcePopupHost.showPopup(this.$enabled, this.$state, this.$weightSum, this.$videoSource, this.$timeoutMillis, this.$expanded, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$stateVersion | 1));
        return kotlin.Unit.INSTANCE;
    }
}
