/*
 * A restartable composable body shared by several screens. Each constructor fills target, arg,
 * enabled and flags in its own order and sets kind. invoke casts target and arg back to the types
 * that kind expects, then calls the matching composable with the composer. The Integer argument is
 * checked by a cast and otherwise ignored, since change flags come from the captured flags. A
 * constructor that stores types not matching its kind's case fails with ClassCastException only
 * when invoke runs.
 */
package app.compose.screen;

import app.ui.components.ComponentsKt2;
import app.ui.components.OptionTileSize;

import imagesource.ImageSourceComposables;
import app.util3.ImageSourceOption;

import imaging.ImageSourceAction;

import java.util.List;

import app.imagegen.OnboardingTooltipKt;

import app.compose.PlaceholderComposables;

import app.billing4.ShareTarget;

import app.fenvelia.TileComponents;

import app.camera.ui.VideoSettingsComposeKt;

import app.videosource.VideoSourceDialogsKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambdaWrapper implements vx.f_2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object arg;
    public final int flags;

    /**
     * Generic form: the caller supplies kind, and target and arg must hold exactly the types that
     * case casts them to.
     */
    public ComposeLambdaWrapper(boolean z, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.target = obj;
        this.arg = obj2;
        this.flags = i;
    }

    /**
     * Always kind 8, which reaches the default case and shows an optional label built from the two
     * strings.
     */
    public ComposeLambdaWrapper(boolean enabled, int flags, String target, String arg, int i) {
        this.kind = 8;
        this.enabled = enabled;
        this.flags = flags;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Same fields as the first generic constructor, but with target given first. Kind again comes
     * from the caller.
     */
    public ComposeLambdaWrapper(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.enabled = z;
        this.arg = obj2;
        this.flags = i;
    }

    /**
     * Kind 3: target is the click handler and arg the modifier for
     * ImageSourceComposables.ImageSourceButton.
     */
    public ComposeLambdaWrapper(vx.a_2 target, na.q_2 modifier, boolean enabled, int flags) {
        this.kind = 3;
        this.arg = modifier;
        this.target = target;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Kind 2: target is the content lambda and arg the modifier for TileComponents.TileBadge.
     */
    public ComposeLambdaWrapper(boolean enabled, na.q_2 modifier, ComposableLambda target, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.arg = modifier;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Kind 0: target is the tile size and arg the modifier for
     * GenerateSettingsKt.AddElementButtonBox.
     */
    public ComposeLambdaWrapper(boolean enabled, OptionTileSize target, na.q_2 modifier, int i, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.arg = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OptionTileSize optionTileSize = (OptionTileSize) this.target;
                na.q_2 modifier = (na.q_2) this.arg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, a fixed 7 goes through updateChangedFlags as the change
                // bits, while this.flags is passed separately as the last argument.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                GenerateSettingsKt.AddElementButtonBox(this.enabled, optionTileSize, modifier, composer, changedFlags, this.flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaceholderComposables placeholderComposables = (PlaceholderComposables) this.target;
                na.q_2 modifier2 = (na.q_2) this.arg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the captured flags marks the restart as forced. Cases 1 through 7
                // all do this.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                placeholderComposables.placeholderText(changedFlags2, modifier2, composer2, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 2:
                na.q_2 modifier3 = (na.q_2) this.arg;
                ComposableLambda composableLambda = (ComposableLambda) this.target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                TileComponents.TileBadge(this.enabled, modifier3, composableLambda, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                na.q_2 modifier4 = (na.q_2) this.arg;
                vx.a_2 function0 = (vx.a_2) this.target;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ImageSourceComposables.ImageSourceButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), modifier4, function0, composer4, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 4:
                ImageSourceAction imageSourceAction = (ImageSourceAction) this.target;
                ImageSourceOption imageSourceOption = (ImageSourceOption) this.arg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ImageSourceComposables.ImageSourceOptionItem(this.enabled, imageSourceAction, imageSourceOption, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ShareTarget shareTarget = (ShareTarget) this.arg;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingTooltipKt.observeTooltipState(this.target, this.enabled, shareTarget, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                List sizeOptions = (List) this.target;
                vx.d_2 function1 = (vx.d_2) this.arg;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 6 pairs the list held in target with the one-argument callback held in arg.
                VideoSettingsComposeKt.VideoSizeChipRow(this.enabled, sizeOptions, function1, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                vx.d_2 function12 = (vx.d_2) this.target;
                na.q_2 modifier5 = (na.q_2) this.arg;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                VideoSourceDialogsKt.videoSourceMenuList(this.enabled, function12, modifier5, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) this.target;
                String str3 = (String) this.arg;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The default case passes flags to showOptionalLabel as a plain argument and sends
                // only the forced bit, 1, as its change flags.
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt2.showOptionalLabel(this.enabled, this.flags, str2, str3, composer9, changedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
