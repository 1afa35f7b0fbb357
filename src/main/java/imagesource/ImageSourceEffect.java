/*
 * Wraps one of three composables as a Function2 that takes a Composer and an int. classId decides
 * which one renders: 0 gives ImageSourceMenuList, 1 gives Fetcher.Content and any other value
 * gives ErrorView. Each call gets the captured onAction callback and modifier.
 */
package imagesource;

import elements.ui.ElementsViewsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.ComposerHelpers;

import kotlin.Unit;

import xo.Fetcher;

import androidx.compose.ui.Modifier;

public final class ImageSourceEffect implements Function2 {
    public final int classId;
    public final Function1 $onAction;
    public final Modifier $modifier;

    public ImageSourceEffect(Function1 onAction, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$onAction = onAction;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer $this$composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                ImageSourceKt.ImageSourceMenuList(ComposerHelpers.updateChangedFlags(1), this.$onAction, $this$composer, this.$modifier);
                break;
            case 1:
                Fetcher.Content(ComposerHelpers.updateChangedFlags(1), this.$onAction, $this$composer, this.$modifier);
                break;
            default:
                ElementsViewsKt.ErrorView(ComposerHelpers.updateChangedFlags(1), this.$onAction, $this$composer, this.$modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload sets classId to 1, so an instance built with it always renders
     * Fetcher.Content.
     */
    public ImageSourceEffect(Modifier modifier, Function1 onAction, int changed) {
        this.classId = 1;
        this.$modifier = modifier;
        this.$onAction = onAction;
    }
}
