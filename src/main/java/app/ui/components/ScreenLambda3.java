/*
 * Replays one of three composable calls with up to eight captured arguments: a primary button for
 * kind 0, an alert dialog for kind 1, or an image carousel for any other kind. Each constructor
 * fixes the kind and packs its arguments into the slots first through seventh plus model. The
 * matching branch of invoke casts them back and hands them on in the target's parameter order. Two
 * change words are kept: changed always gets its lowest bit set before updateChangedFlags, while
 * extraChanged goes raw to the button, the dialog and the carousel.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.carousel.ImageCarouselKt;
import app.carousel.items.CarouselItems;
import app.core2.SharedComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenLambda3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kept typed because every target takes a Modifier, though at a different position: first for
     * the button, third for the carousel and last before the composer for the dialog.
     */
    public final Modifier model;
    public final int changed;
    public final int extraChanged;

    /**
     * Kind 2 stores scale in seventh and filter in sixth; the default branch reads them from the
     * same slots, so swapping one side alone would put each value in the other's parameter.
     */
    public ScreenLambda3(CarouselItems carouselItems, String str, Modifier model, Function1 function1, Function1 function12, ua.d_2 alignment, rb.r_2 scale, ab.y_2 filter, int changed, int extraChanged) {
        this.kind = 2;
        this.first = carouselItems;
        this.second = str;
        this.model = model;
        this.third = function1;
        this.fourth = function12;
        this.fifth = alignment;
        this.seventh = scale;
        this.sixth = filter;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    /**
     * Kind 1 fills the slots in the dialog's own argument order, with model carried last.
     */
    public ScreenLambda3(Integer num, Function2 function2, uc.v_2 properties, ComposableLambda composableLambda, ComposableLambda composableLambda2, Function2 function22, Function0 function0, Modifier model, int changed, int extraChanged) {
        this.kind = 1;
        this.first = num;
        this.second = function2;
        this.third = properties;
        this.fourth = composableLambda;
        this.fifth = composableLambda2;
        this.sixth = function22;
        this.seventh = function0;
        this.model = model;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    /**
     * Kind 0 stores the Function3 in sixth and the Function0 in seventh, yet the button takes the
     * Function0 first; the branch reorders them on the way out.
     */
    public ScreenLambda3(Modifier model, ButtonSize buttonSize, androidx.compose.ui.graphics.Shape shape, ButtonColors buttonColors, FileLockHandle fileLockHandle, w8.s_2 border, Function0 function0, Function3 function3, int changed, int extraChanged) {
        this.kind = 0;
        this.model = model;
        this.first = buttonSize;
        this.second = shape;
        this.third = buttonColors;
        this.fourth = fileLockHandle;
        this.fifth = border;
        this.sixth = function3;
        this.seventh = function0;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                ButtonSize buttonSize = (ButtonSize) this.first;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.second;
                ButtonColors buttonColors = (ButtonColors) this.third;
                FileLockHandle fileLockHandle = (FileLockHandle) this.fourth;
                w8.s_2 border = (w8.s_2) this.fifth;
                Function0 function0 = (Function0) this.seventh;
                Function3 function3 = (Function3) this.sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // extraChanged goes to the target as stored, with no OR and no K.
                ComponentsKt.primaryButton(this.model, buttonSize, shape, buttonColors, fileLockHandle, border, function0, function3, composer, updateChangedFlags, this.extraChanged);
                break;
            case 1:
                Integer num = (Integer) this.first;
                Function2 function2 = (Function2) this.second;
                uc.v_2 properties = (uc.v_2) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fifth;
                Function2 function22 = (Function2) this.sixth;
                Function0 function02 = (Function0) this.seventh;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharedComposablesKt.alertDialog(num, function2, properties, composableLambda, composableLambda2, function22, function02, this.model, composer2, updateChangedFlags, this.extraChanged);
                break;
            default:
                CarouselItems carouselItems = (CarouselItems) this.first;
                String str = (String) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                ua.d_2 alignment = (ua.d_2) this.fifth;
                rb.r_2 scale = (rb.r_2) this.seventh;
                ab.y_2 filter = (ab.y_2) this.sixth;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // extraChanged is the defaults mask here and goes to the target as stored, with
                // no OR and no K.
                int updateChangedFlags2 = this.extraChanged;
                ImageCarouselKt.ImageCarousel(carouselItems, str, this.model, function1, function12, alignment, scale, filter, composer3, updateChangedFlags, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
