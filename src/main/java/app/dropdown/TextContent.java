/*
 * Replays one of two composable calls chosen by kind. Kind 0 calls LoaderIcons with a list, a
 * duration and a Modifier. Kind 1 calls BlueprintImage with two strings and the same long. Both
 * forward the changed mask with its low bit set.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;
import app.ui.components.AppComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class TextContent implements Function2 {
    public final int kind;

    /**
     * Shared long: the duration for kind 0's LoaderIcons, and the third argument of BlueprintImage
     * for kind 1.
     */
    public final long duration;

    /**
     * The item List for kind 0, or the title String for kind 1.
     */
    public final Object first;

    /**
     * The Modifier for kind 0, or the label String for kind 1.
     */
    public final Object second;

    public final int changed;
    public TextContent(String title, String label, long duration, int changed) {
        this.kind = 1;
        this.first = title;
        this.second = label;
        this.duration = duration;
        this.changed = changed;
    }

    public TextContent(List items, long duration, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = items;
        this.duration = duration;
        this.second = modifier;
        this.changed = changed;
    }


    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        switch (this.kind) {
            case 0:
                AnimatedLoaderKt.LoaderIcons((List) this.first, this.duration, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 reaches BlueprintImage, which casts both object fields to
            // String.
            default:
                AppComponentsKt.BlueprintImage((String) this.first, (String) this.second, this.duration, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
