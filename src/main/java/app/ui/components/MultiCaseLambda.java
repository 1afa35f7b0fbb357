/*
 * Packs three untyped values and one boolean into a single two-argument callback and, when called
 * with a composer and an Integer, renders one of twelve composables chosen by kind: buttons,
 * generation pages, preset and selection views, video steps and sources, the home screen, a scale
 * factor option or a section. Most branches ignore the Integer and build their changed value from
 * a fixed constant through updateChangedFlags, while kinds 3, 4 and 9 read it to choose between rendering
 * and composerImpl.R. Every target receives enabled. Each constructor puts content, content1 and
 * content2 in its own order, and invoke casts them back by kind, so a branch works only when its
 * constructor stored the expected types.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;

import app.blueprint4.BlueprintGenerationsViews;
import app.blueprint4.LoadingState;
import blueprint.PageState;
import app.blueprint4.PageStateHolder;
import app.blueprint4.ProviderHolder;
import app.home.ui.HomeScreenKt;
import app.interop.AppHelpers;
import java.util.LinkedHashMap;
import app.navigation2.NavigationRoute;
import app.presetoptions.PresetOptionsKt;
import scaling.ScaleLambda;
import selection.SelectionKt;
import selection.SelectionState;
import app.blueprint.steps.DefaultVideoUrl;
import app.generator.ScaleOption;
import app.generator.NorvevelComposables;
import app.video.picker.SourceViewState;
import app.video.picker.VideoSourceKt;
import app.video2.VideoStepScreenKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MultiCaseLambda implements ux.f_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object content;
    public final Object content1;
    public final boolean enabled;
    public final Object content2;

    /**
     * Unlike most constructors, kind comes from the first argument here; content gets the
     * ProviderHolder, content1 the PageStateHolder and content2 the callback.
     */
    public MultiCaseLambda(int kind, ProviderHolder providerHolder, PageStateHolder pageStateHolder, ux.d_2 onEvent, boolean enabled) {
        this.kind = kind;
        content = providerHolder;
        content1 = pageStateHolder;
        this.enabled = enabled;
        content2 = onEvent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch returns this same value after its call.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    ButtonStyle style = (ButtonStyle) content1;
                    ButtonPalette palette = (ButtonPalette) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // The fixed 385 is used; no bits from o1 reach styledButton.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    ComponentsKt.styledButton(modifier, style, enabled, palette, composer, changed);
                    return unit;
                }
            case 1:
                {
                    ux.a_2 onClick = (ux.a_2) content1;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    dev.chrisbanes.haze.HazeState painter = (dev.chrisbanes.haze.HazeState) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // Arguments reach painterButton in a different order from storage: the changed
                    // value and composer first, then modifier, onClick, painter and enabled.
                    ComponentsKt.painterButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick, painter, enabled);
                    return unit;
                }
            case 2:
                {
                    h9.x_2 items = (h9.x_2) content;
                    PageState pageState = (PageState) content1;
                    ux.d_2 onEvent = (ux.d_2) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BlueprintGenerationsViews.GenerationsPage(items, pageState, enabled, onEvent, composer, changed);
                    return unit;
                }
            case 3:
                {
                    ProviderHolder providerHolder = (ProviderHolder) content;
                    LoadingState loadingState = (LoadingState) content1;
                    ux.d_2 onEvent = (ux.d_2) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // For changed = 2 this is false and dirty is 0; for changed = 3 it is true and
                    // dirty is 1; both values go to composerImpl.O.
                    boolean changedFlag = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ea.j0_2 composerImpl = (ea.j0_2) composer;
                    // Runs the content unless the composer allows skipping it.
                    if (composerImpl.shouldExecute(changedFlag, dirty)) {
                        // Items are read from providerHolder.state on each render rather than
                        // captured once, so every call sees its current value; the page state
                        // comes from loadingState.pageState.
                        BlueprintGenerationsViews.GenerationsPage((h9.x_2) providerHolder.state.getValue(), loadingState.pageState, enabled, onEvent, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ProviderHolder providerHolder = (ProviderHolder) content;
                    PageStateHolder pageStateHolder = (PageStateHolder) content1;
                    ux.d_2 onEvent = (ux.d_2) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean changedFlag = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ea.j0_2 composerImpl = (ea.j0_2) composer;
                    if (composerImpl.shouldExecute(changedFlag, dirty)) {
                        // Same as kind 3, except content1 is cast straight to PageState instead of
                        // being read through a field.
                        BlueprintGenerationsViews.GenerationsPage((h9.x_2) providerHolder.state.getValue(), (PageState) pageStateHolder, enabled, onEvent, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String title = (String) content;
                    String subtitle = (String) content1;
                    ux.a_2 onClick = (ux.a_2) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PresetOptionsKt.PresetOption(title, enabled, subtitle, onClick, composer, changed);
                    return unit;
                }
            case 6:
                {
                    // For kinds 6 and 7 the modifier sits in content and the other values in
                    // content1 and content2, not in constructor parameter order.
                    DefaultVideoUrl videoUrl = (DefaultVideoUrl) content1;
                    ux.a_2 onClick = (ux.a_2) content2;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VideoStepScreenKt.VideoStep(videoUrl, enabled, onClick, modifier, composer, changed);
                    return unit;
                }
            case 7:
                {
                    gh.d0_2 navController = (gh.d0_2) content1;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    NavigationRoute route = (NavigationRoute) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    HomeScreenKt.HomeScreen(navController, modifier, enabled, route, composer, changed);
                    return unit;
                }
            case 8:
                {
                    SelectionState selectionState = (SelectionState) content;
                    ux.d_2 onSelect = (ux.d_2) content1;
                    ux.a_2 onDismiss = (ux.a_2) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SelectionKt.SelectionContent(selectionState, onSelect, enabled, onDismiss, composer, changed);
                    return unit;
                }
            case 9:
                {
                    ScaleOption scaleOption = (ScaleOption) content;
                    LinkedHashMap map = (LinkedHashMap) content1;
                    String selected = (String) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean changedFlag = (changed & 3) != 2;
                    int dirty = changed & 1;
                    ea.j0_2 composerImpl = (ea.j0_2) composer;
                    if (composerImpl.shouldExecute(changedFlag, dirty)) {
                        // The label is formatted from the norvevel_scale_factor string resource
                        // with scaleOption.scale as its only argument.
                        String label = StringResources_androidKt.stringResource(R.string.norvevel_scale_factor, new Object[]{scaleOption.scale}, composer, 0);
                        // A fresh ScaleLambda of its own kind 1, built from the same map, option
                        // and selected string, is passed with the fixed number -973440180 to
                        // rememberComposableLambda on every render of this branch.
                        ComposableLambda optionContent = ComposableLambdaKt.rememberComposableLambda(-973440180, true, new ScaleLambda(map, scaleOption, selected, 1), composer, 0);
                        NorvevelComposables.ScaleFactorOption(label, enabled, optionContent, composer, 384, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String title = (String) content1;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    ComposableLambda sectionContent = (ComposableLambda) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // The fixed 24583 is used in place of any value taken from o1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583);
                    AppHelpers.Section(title, enabled, modifier, sectionContent, composer, changed);
                    return unit;
                }
            // Any kind outside 0 to 10 ends up here, so an unexpected kind still reaches
            // VideoSource and fails at the cast if content is not a SourceViewState.
            default:
                {
                    SourceViewState sourceViewState = (SourceViewState) content;
                    ux.a_2 onClick = (ux.a_2) content1;
                    String label = (String) content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VideoSourceKt.VideoSource(sourceViewState, onClick, label, enabled, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Yields kind 1, with onClick in content1 and the modifier in content, the slots case 1 reads.
     */
    public MultiCaseLambda(int i, androidx.compose.ui.Modifier modifier, ux.a_2 onClick, dev.chrisbanes.haze.HazeState painter, boolean enabled) {
        kind = 1;
        this.enabled = enabled;
        content1 = onClick;
        content = modifier;
        content2 = painter;
    }

    /**
     * Yields kind 7, with the navigation controller in content1 and the route in content2.
     */
    public MultiCaseLambda(gh.d0_2 navController, androidx.compose.ui.Modifier modifier, boolean enabled, NavigationRoute route, int i) {
        kind = 7;
        content1 = navController;
        content = modifier;
        this.enabled = enabled;
        content2 = route;
    }

    public MultiCaseLambda(DefaultVideoUrl videoUrl, boolean enabled, ux.a_2 onClick, androidx.compose.ui.Modifier modifier, int i) {
        kind = 6;
        content1 = videoUrl;
        this.enabled = enabled;
        content2 = onClick;
        content = modifier;
    }

    /**
     * The caller supplies kind last and the three values in slot order, so it must pair them with
     * that kind's casts.
     */
    public MultiCaseLambda(Object content, Object content1, boolean enabled, Object content2, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.content1 = content1;
        this.enabled = enabled;
        this.content2 = content2;
    }

    public MultiCaseLambda(String title, boolean enabled, String subtitle, ux.a_2 onClick, int i) {
        kind = 5;
        content = title;
        this.enabled = enabled;
        content1 = subtitle;
        content2 = onClick;
    }

    /**
     * Yields kind 10; title goes to content1 and the modifier to content, as case 10 expects.
     */
    public MultiCaseLambda(String title, boolean enabled, androidx.compose.ui.Modifier modifier, ComposableLambda sectionContent, int i) {
        kind = 10;
        content1 = title;
        this.enabled = enabled;
        content = modifier;
        content2 = sectionContent;
    }

    /**
     * Yields kind 9: the option in content, the map in content1 and the selected string in
     * content2.
     */
    public MultiCaseLambda(ScaleOption scaleOption, boolean enabled, LinkedHashMap map, String selected) {
        kind = 9;
        content = scaleOption;
        this.enabled = enabled;
        content1 = map;
        content2 = selected;
    }

    /**
     * Yields kind 11, which no case label names, so the default branch serves it.
     */
    public MultiCaseLambda(SourceViewState sourceViewState, ux.a_2 onClick, String label, boolean enabled, int i) {
        kind = 11;
        content = sourceViewState;
        content1 = onClick;
        content2 = label;
        this.enabled = enabled;
    }
}
