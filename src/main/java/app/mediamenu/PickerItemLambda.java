/*
 * Re-runs MediaMenuKt.MediaMenuPopup from one saved call. It keeps every argument of that call
 * and, when invoked, calls MediaMenuPopup again with them and the composer it receives.
 */
package app.mediamenu;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import imagesource.ImageSourceState;

import popup.PopupAnchor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.videosource.VideoSourceMenuState;

public final class PickerItemLambda implements Function2 {
    public final boolean expanded;
    public final ImageSourceState imageSourceState;
    public final VideoSourceMenuState videoSourceMenuState;
    public final Function0 onDismiss;
    public final PopupAnchor anchor;
    public final long origin;
    public final boolean imageEnabled;
    public final boolean videoEnabled;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * The caller's changed mask is kept because invoke ignores the changed value passed to it.
     */
    public final int changed;
    /**
     * This value is passed back unchanged as the last argument of MediaMenuPopup.
     */
    public final int defaults;

    public PickerItemLambda(boolean expanded, ImageSourceState imageSourceState, VideoSourceMenuState videoSourceMenuState, Function0 onDismiss, PopupAnchor anchor, long origin, boolean imageEnabled, boolean videoEnabled, String title, String subtitle, String description, int changed, int defaults) {
        this.expanded = expanded;
        this.imageSourceState = imageSourceState;
        this.videoSourceMenuState = videoSourceMenuState;
        this.onDismiss = onDismiss;
        this.anchor = anchor;
        this.origin = origin;
        this.imageEnabled = imageEnabled;
        this.videoEnabled = videoEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before updateChangedFlags; for example, a saved mask of 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaMenuKt.MediaMenuPopup(expanded, imageSourceState, videoSourceMenuState, onDismiss, anchor, origin, imageEnabled, videoEnabled, title, subtitle, description, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
