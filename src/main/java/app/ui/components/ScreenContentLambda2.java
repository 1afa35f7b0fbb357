/*
 * Stores four arguments plus a changed value and, when invoked, uses kind to forward them to one
 * of twenty composable screens or components. Each branch casts the slots to its target's types
 * and often passes them in a different order from the slot order. The three extra constructors all
 * put their androidx.compose.ui.Modifier parameter into third, so callers can hand over the modifier in whatever
 * position they hold it. All branches but kind 10 OR changed with 1 before updateChangedFlags.
 */
package app.ui.components;

import garvinia.GarviNiaComposables;
import app.blueprint.steps.ImageStep;
import app.blueprint.steps.ImagesStep;
import app.blueprint.steps.VideoStep;
import app.ui.screen.ImagesStepBottomParams;
import app.elmelin.Content;
import app.elmelin.TopUpScreenKt;
import app.imagestep.BlueprintViewModel;
import app.imagestep.ImageStepScreensKt;
import java.util.List;
import java.util.Set;
import app.images.step.ImagesStepViewModel;
import app.images.step.ImagesStepViewsKt;
import app.video2.VideoStepScreenKt;
import app.video2.VideoStepViewModel;
import app.imagepicker2.ContentRequest;
import app.imagepicker2.ImagePickerState;
import app.imagepicker2.ImagePickerViewKt;
import app.imagesource.ContentState;
import app.imagesource.ImageSourceKt;
import app.imagesource.PickerState;
import app.signup.SignUpContent;
import app.signup.SignUpWithSocialsScreen;
import app.generation4.PresetSelectionComposables;
import app.generation4.PresetSelectionState;
import app.core2.SharedComposablesKt;
import app.filter.FenveLiaComposablesKt;
import app.filter.FenveLiaState;
import app.generation.ui2.CaldaZaScreensKt;
import app.generation.ui2.CaldaZaState;
import app.blueprints.AppScope;
import app.ui.components.ActionLambda;
import app.video.picker.SourceViewState;
import app.video.picker.VideoSourceKt;
import app.video.picker.VideoSourceOption;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Values 0 to 18 of kind pick specific targets, and every other value reaches the default. A wrong
 * slot type only shows up as a ClassCastException at the cast in invoke.
 */
public final class ScreenContentLambda2 implements ux.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Each branch passes this to its target after setting bit 0. For example, 4 becomes 5 before
     * K, except in kind 10.
     */
    public final int changed;

    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the argument order matches the slot order. Other branches move third, for
                // example kind 1 passes fourth before it.
                AppComponent.PageBanner((PageBannerState) this.first, (PageBannerActions) this.second, (androidx.compose.ui.Modifier) this.third, (List) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ux.a_2 function0 = (ux.a_2) this.first;
                // second must hold an ActionLambda and fourth the OptionTileSize. The modifier in
                // third is passed after both.
                TextFieldComposables.OptionTile(function0, (ActionLambda) this.second, (OptionTileSize) this.fourth, (androidx.compose.ui.Modifier) this.third, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third is a ux.a_2 here, not a modifier, so this kind must be built through the
                // generic constructor.
                GarviNiaComposables.DetailDialog((String) this.first, (String) this.second, (ux.a_2) this.third, (ux.a_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 3 and 4 share this slot layout except for second, which is a ux.d_2 here
                // and a ux.a_2 for TopUpScreen.
                TopUpScreenKt.TopUpContent((Content) this.first, (ux.d_2) this.second, (androidx.compose.ui.Modifier) this.third, (ux.d_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreenKt.TopUpScreen((Content) this.first, (ux.a_2) this.second, (androidx.compose.ui.Modifier) this.third, (ux.d_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 5, 6 and 7 share one layout: step in first, bottom params in second,
                // modifier in third and view model in fourth. Each call passes third before
                // second.
                ImageStepScreensKt.ImageStepScreen((ImageStep) this.first, (androidx.compose.ui.Modifier) this.third, (ImagesStepBottomParams) this.second, (BlueprintViewModel) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ImagesStepViewsKt.ImagesStepView((ImagesStep) this.first, (androidx.compose.ui.Modifier) this.third, (ImagesStepBottomParams) this.second, (ImagesStepViewModel) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                VideoStepScreenKt.VideoStepScreen((VideoStep) this.first, (androidx.compose.ui.Modifier) this.third, (ImagesStepBottomParams) this.second, (VideoStepViewModel) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentRequest contentRequest = (ContentRequest) this.first;
                ImagePickerState imagePickerState = (ImagePickerState) this.second;
                ux.d_2 function1 = (ux.d_2) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                ImagePickerViewKt.ImagePickerView(contentRequest, imagePickerState, function1, modifier, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // third and fourth are both ux.d_2 here, so this kind carries no modifier.
                ImageSourceKt.ImageSource((ContentState) this.first, (PickerState) this.second, (ux.d_2) this.third, (ux.d_2) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other branches, bit 0 is set after K, so K sees the raw value. For
                // example, changed = 4 yields K(4) | 1, not K(5).
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.first).invoke(this.second, this.third, this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first is cast to Boolean and second passed as a plain Object. third must be an
                // androidx.lifecycle.x_2.
                AppScope.ObserveLifecycle((Boolean) this.first, this.second, (androidx.lifecycle.x_2) this.third, (ux.d_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                SignUpWithSocialsScreen.SignUpWithSocials((SignUpContent) this.first, (ux.a_2) this.second, (ux.d_2) this.third, (ux.a_2) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                PresetSelectionComposables.PresetSelection((PresetSelectionState) this.first, (ux.d_2) this.second, (ux.d_2) this.third, (ux.d_2) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The modifier in third goes first, ahead of the Set in first and the String in
                // second.
                SharedComposablesKt.TagSelector((androidx.compose.ui.Modifier) this.third, (Set) this.first, (String) this.second, (ux.d_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // fourth is a PaddingValues here and is passed before the modifier in third.
                FenveLiaComposablesKt.FenveLia((FenveLiaState) this.first, (ux.d_2) this.second, (androidx.compose.foundation.layout.PaddingValues) this.fourth, (androidx.compose.ui.Modifier) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // PickerState and SourceViewState fill second and third, so no modifier reaches
                // CaldaZaScreen.
                CaldaZaScreensKt.CaldaZaScreen((CaldaZaState) this.first, (PickerState) this.second, (SourceViewState) this.third, (ux.d_2) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                x9.y_2 state = (x9.y_2) this.first;
                // The call leads with the modifier in third, and the state from first is passed
                // second.
                x9.z0_2.c((androidx.compose.ui.Modifier) this.third, state, (ux.d_2) this.second, (ComposableLambda) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                VideoSourceKt.VideoSource((VideoSourceOption) this.first, (SourceViewState) this.second, (ux.d_2) this.third, (ux.d_2) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default covers every kind outside 0 to 18. second must hold a uc.v_2 and
                // fourth a ComposableLambda.
                z9.i_2.d((ux.a_2) this.first, (androidx.compose.ui.Modifier) this.third, (uc.v_2) this.second, (ComposableLambda) this.fourth, composer, dirtyChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * In this parameter order, fourth comes before the androidx.compose.ui.Modifier that is stored in third.
     */
    public ScreenContentLambda2(Object first, Object second, Object fourth, androidx.compose.ui.Modifier third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes first, then the modifier, then second and fourth, and stores the modifier in third.
     */
    public ScreenContentLambda2(Object first, androidx.compose.ui.Modifier third, Object second, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The modifier comes first, and fourth is typed fx.e_2 but stored as Object.
     */
    public ScreenContentLambda2(androidx.compose.ui.Modifier third, Object first, Object second, fx.e_2 fourth, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }
}
