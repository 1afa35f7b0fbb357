/*
 * Stores the arguments of a guidance thumbnail call, including its changed and defaults masks, and
 * replays them into guidanceThumbnail when invoked with a composer.
 */
package app.guidance;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;
import app.thumbnails.ThumbnailInfo;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;


public final class ThumbnailContent implements f_2 {
    public final String title;
    public final String subtitle;
    public final ThumbnailInfo thumbnail;
    public final int position;
    public final boolean enabled;
    public final q_2 modifier;
    public final int changed;
    /**
     * Passed through unchanged, unlike changed, which gets bit 0 set first.
     */
    public final int defaults;

    public ThumbnailContent(String str, String str2, ThumbnailInfo thumbnailInfo, int i, boolean z, q_2 modifier, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.thumbnail = thumbnailInfo;
        this.position = i;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GuidanceTilesKt.guidanceThumbnail(this.title, this.subtitle, this.thumbnail, this.position, this.enabled, this.modifier, composer, iK, this.defaults);
        return UnitValue.VALUE;
    }
}
