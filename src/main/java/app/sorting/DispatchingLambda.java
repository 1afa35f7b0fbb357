/*
 * Holds three objects, a boolean and a kind. When invoked with a Composer, it renders one of ten
 * composables, passing the stored values in the order that composable takes them. Each constructor
 * fixes where its arguments land in first, second and third, and the casts in invoke must match
 * that layout for the chosen kind, or a ClassCastException is thrown. Every branch passes changed
 * flags from ComposerHelpers.updateChangedFlags, and invoke always returns Unit.
 */
package app.sorting;

import android.os.Parcelable;

import app.blueprint.video.VideoStepScreens;
import androidx.compose.ui.Modifier;
import app.dialog.GenerateComposablesKt;
import app.dropdown.SelectionDetailKt;
import app.flow2.DefaultVideoUrlUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home2.HomeComponents;
import app.home2.HomeContent;
import app.http.engine.PresetOptionsFunctions;
import app.lang.Function;
import kotlin.Unit;
import app.navigation4.AppRoute;
import app.parcel3.SelectionDisplayItem;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import app.ui.components.Appearance;
import app.ui.components.ComponentsKt;
import app.ui.components.SizeInfo;
import androidx.navigation.NavController;
import app.util4.AppUtilsKt;
import app.videosource.VideoSourceMenuState;
import app.videosource.VideoSourceUi;

public final class DispatchingLambda implements Function2 {
    /**
     * Forwarded by every branch, though its position in the call differs from one composable to
     * the next.
     */
    public final boolean $data;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and any other value draws
     * SoundOnOffButton.
     */
    public final int kind;

    /**
     * Stores first, second and third in argument order, the layout that kinds 0 and 1 read.
     */
    public DispatchingLambda(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.$data = z;
        this.third = obj3;
    }

    /**
     * obj is the Composer; obj2 is never read in any branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: a NavController, a Modifier and an AppRoute. The flag goes third in the
            // call.
            case 0:
                NavController navController = (NavController) this.first;
                Modifier modifier2 = (Modifier) this.second;
                AppRoute appRoute = (AppRoute) this.third;
                Composer composer = (Composer) obj;
                // Each branch passes a fixed constant through updateChangedFlags, and the constant
                // differs per composable.
                int i = ComposerHelpers.updateChangedFlags(1);
                AppUtilsKt.AppNavigation(navController, modifier2, this.$data, appRoute, composer, i);
                break;
            case 1:
                HomeContent homeContent = (HomeContent) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                int i2 = ComposerHelpers.updateChangedFlags(1);
                // Kind 1 reads HomeContent, a Function1 and a Function0, with the flag third in
                // the call.
                HomeComponents.GenerationsFilterDropdownMenu(homeContent, function1, this.$data, function0, composer2, i2);
                break;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                int i3 = ComposerHelpers.updateChangedFlags(1);
                // Kind 2 reads two Strings and a Function0 and puts the flag between the two
                // Strings.
                PresetOptionsFunctions.OptionTile(str, this.$data, str2, function02, composer3, i3);
                break;
            // Kinds 3 and 4 keep the Modifier in second and the callback in third, but the call
            // passes the callback before the modifier.
            case 3:
                DefaultVideoUrlUiModel defaultVideoUrlUiModel = (DefaultVideoUrlUiModel) this.first;
                Function0 function03 = (Function0) this.third;
                Modifier modifier22 = (Modifier) this.second;
                Composer composer4 = (Composer) obj;
                int i4 = ComposerHelpers.updateChangedFlags(1);
                VideoStepScreens.DefaultVideoTile(defaultVideoUrlUiModel, this.$data, function03, modifier22, composer4, i4);
                break;
            case 4:
                SelectionDisplayItem selectionDisplayItem = (SelectionDisplayItem) this.first;
                Function1 function12 = (Function1) this.third;
                Modifier modifier23 = (Modifier) this.second;
                Composer composer5 = (Composer) obj;
                int i5 = ComposerHelpers.updateChangedFlags(3073);
                // Within this pair, kind 4 is the one that passes a Function1 instead of a
                // Function0 and uses its own flag constant.
                SelectionDetailKt.SelectionDetailItem(selectionDisplayItem, this.$data, function12, modifier23, composer5, i5);
                break;
            case 5:
                VideoSourceMenuState videoSourceMenuState = (VideoSourceMenuState) this.first;
                Function0 function04 = (Function0) this.second;
                String str3 = (String) this.third;
                Composer composer6 = (Composer) obj;
                int i6 = ComposerHelpers.updateChangedFlags(1);
                // Kind 5 passes the flag last, after the String taken from third.
                VideoSourceUi.showVideoSourceMenu(videoSourceMenuState, function04, str3, this.$data, composer6, i6);
                break;
            case 6:
                Function0 function05 = (Function0) this.first;
                Function0 function06 = (Function0) this.second;
                Function0 function07 = (Function0) this.third;
                Composer composer7 = (Composer) obj;
                int i7 = ComposerHelpers.updateChangedFlags(1);
                // Kind 6 passes the flag first, ahead of its three Function0 values.
                GenerateComposablesKt.OverflowMenu(this.$data, function05, function06, function07, composer7, i7);
                break;
            // Kind 7 needs a String, a Modifier and a v9.c_2 in first, second and third.
            case 7:
                String str4 = (String) this.first;
                Modifier modifier24 = (Modifier) this.second;
                v9.c_2 composableLambda = (v9.c_2) this.third;
                Composer composer8 = (Composer) obj;
                int i8 = ComposerHelpers.updateChangedFlags(24583);
                // Here the flag follows the String and comes before the Modifier.
                android.support.v4.media.session.b_2.e(str4, this.$data, modifier24, composableLambda, composer8, i8);
                break;
            // Kind 8 reads the Appearance from first and the Modifier from second, matching its
            // own constructor.
            case 8:
                Modifier modifier25 = (Modifier) this.second;
                Appearance appearance = (Appearance) this.first;
                SizeInfo sizeInfo = (SizeInfo) this.third;
                Composer composer9 = (Composer) obj;
                int i9 = ComposerHelpers.updateChangedFlags(385);
                // The flag sits between the Appearance and the SizeInfo.
                ComponentsKt.IncompatibleBadge(modifier25, appearance, this.$data, sizeInfo, composer9, i9);
                break;
            default:
                // Any kind below 0 or above 8 lands here. The call takes the changed flags first
                // and the flag last, with the Composer placed before the Modifier.
                Function0 function08 = (Function0) this.first;
                Modifier modifier26 = (Modifier) this.second;
                ms.m_2 state = (ms.m_2) this.third;
                Composer composer10 = (Composer) obj;
                ComponentsKt.SoundOnOffButton(ComposerHelpers.updateChangedFlags(1), function08, state, composer10, modifier26, this.$data);
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Puts a String in first, obj in second and the function in third, which is the layout kind 2
     * reads.
     */
    public DispatchingLambda(String str, boolean z, Object obj, Function function, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.$data = z;
        this.second = obj;
        this.third = function;
    }

    /**
     * The Parcelable goes in first, the function in third and the Modifier in second. This layout
     * fits kinds 3 and 4.
     */
    public DispatchingLambda(Parcelable parcelable, boolean z, Function function, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.first = parcelable;
        this.$data = z;
        this.third = function;
        this.second = modifier2;
    }

    /**
     * Fixes the kind to 5 and fills the fields in the order its branch reads them.
     */
    public DispatchingLambda(VideoSourceMenuState videoSourceMenuState, Function0 function0, String str, boolean z, int i) {
        this.kind = 5;
        this.first = videoSourceMenuState;
        this.second = function0;
        this.third = str;
        this.$data = z;
    }

    /**
     * Fixes the kind to 8 and places the Modifier in second and the Appearance in first, matching
     * that branch.
     */
    public DispatchingLambda(Modifier modifier2, Appearance appearance, boolean z, SizeInfo sizeInfo, int i) {
        this.kind = 8;
        this.second = modifier2;
        this.first = appearance;
        this.$data = z;
        this.third = sizeInfo;
    }

    /**
     * Puts a Function0 in first. This fits kind 6, which reads three Function0 values, and the
     * default branch, which reads a Function0, a Modifier and a state object.
     */
    public DispatchingLambda(boolean z, Function0 function0, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.$data = z;
        this.first = function0;
        this.second = obj;
        this.third = obj2;
    }
}
