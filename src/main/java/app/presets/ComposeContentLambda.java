/*
 * Runs one of 28 small Compose blocks, chosen by an integer id, on two captured values plus the
 * two call arguments. Most branches are composable bodies: they take a Composer and a changed
 * mask, remember callbacks in the composer's slots, call one UI function and return Unit. Branches
 * 1, 20 and 27 are layout blocks: they take a scope and packed Constraints and return a measure
 * result or a size-and-position pair. Branch 10 visits a removed slot. Branch 1 builds a branch-2
 * instance as the subcomposed child, so those two branches work as a pair.
 */
package app.presets;

import ai.leonardo.leonardo.R;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import actions.GenerationModes;

import app.fieldconfig.AspectRatioOption;

import basics.Pair;
import app.lazy.UnitValue;

import borders.BorderKt;

import boxes.ArrangementSpec;
import boxes.BoxLayouts;
import boxes.ConstraintsScope;
import boxes.PaddingModifier;

import checks.Preconditions;

import app.adapters.ComposeLambda2;

import app.collections.ByteUtils;

import app.gartetix.ui.ActionRunner;
import app.gartetix.ui.GarteTixContentUiState;

import app.ui.components.ButtonSize;
import app.ui.components.ComponentsKt2;
import app.ui.components.FabComponents;
import app.ui.components.LeoButtonKt;
import app.ui.components.LeoTopAppBarDefaults;
import app.ui.components.MessageComponents;

import app.imagepicker2.ComposeUtils;

import kotlinx.coroutines.CoroutineScope;

import app.ui5.ChipItem;
import app.ui5.CommonComponentsKt;
import app.ui5.SpacingSize;
import app.ui5.SwitchingFunction;

import details.ContentState;
import app.generation5.Error;
import app.generation5.GenerationDetailsComposablesKt;
import app.generation5.GenerationUiKt;
import app.generation5.ImageListEvent;
import app.generation5.PrireRoState;
import app.generation5.ParcelableAction;

import app.home.EventDispatcher;

import app.editelement.EditElementComposables;
import app.editelement.ElementContent;

import app.flow4.SharedFlowHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines2.ComposeCallbackAdapter;
import app.coroutines2.GenerateComposablesKt;

import grid.FixedColumns;

import app.generation2.GenerationGroup;

import helpers.ComposeHelperKt;

import imageviews.AsyncImageKt;

import imaging.ImageRequest;
import imaging.ImageRequestBuilder;

import lambdas.ComposableCache;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.RememberEventDispatcher;

import layout.ScaleMode;
import layout.ScaleModes;
import layout.SubcomposeScope;

import lazylayout.ItemContentFactory;
import lazylayout.ItemKeyHolder;
import lazylayout.ItemMeasurePolicy;
import lazylayout.ItemMeasureScope;
import foundation.ScrollState2;
import lazylayout.SkippableItem;
import foundation.StateHolder;

import ui.transition.MediaPopupHost;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierDefaults;
import modifiers.ModifierKt;

import nodes.BrowserFeaturesManagerApi;
import nodes.ComposeNodeSetters;
import nodes.NodeConstructor;
import nodes.UiNode;

import app.imagegen.OnboardingState;
import app.imagegen.OnboardingTooltipKt;

import app.compose.CoroutineAction;
import app.compose.PlaceholderComposables;

import popups.ForwardingCallback;
import app.purchase.PopupScope;

import app.navigation5.LoadingState;
import app.navigation5.ProfileComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import runtime.ComposeNodeLifecycleCallback;
import app.state8.CompositionLocalHolder;
import runtime.EmptySentinel;
import androidx.compose.runtime.MutableState;
import runtime.RememberObserverHolder;
import runtime.ReusableRememberObserver;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SnapshotState;

import app.blueprint2.ComposeSlotLambda;

import slots.SlotWriter;

import themes.ThemeMode;

import units.Constraints;
import units.DensityScope;
import units.LayoutDirection;

import app.payment.Utils;

import app.camera.ui.VideoStyleGroupsKt;

import app.billing4.ActionBarConfig;
import widgets.ButtonComponents;
import app.billing4.ShareTarget;

/**
 * Shared two-argument lambda; {@code id} selects which composable or measure block runs
 * with the two captured values.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Set once by a constructor. invoke switches on it; any value not listed, including negatives
     * and anything above 27, falls to the default branch, which needs first to be a
     * ComposableLambda and second a StateHolder.
     */
    public final int id;
    /**
     * Cast in invoke to whatever type the chosen branch needs. A wrong pairing of id and values is
     * not caught here; it fails with ClassCastException only when invoke runs that branch.
     */
    public final Object first;
    /**
     * In many composable branches this is the onEvent or onClick callback, passed to the child as
     * is or wrapped in a remembered adapter.
     */
    public final Object second;

    /**
     * The third argument is neither stored nor read. For the same id and values, this constructor
     * and the three-argument one build equal instances; only the parameter order differs.
     */
    public ComposeContentLambda(Object first, Object second, int unusedFlags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Branch 1 uses this form to build the branch-2 slot body from its content lambda and a
     * ConstraintsScope.
     */
    public ComposeContentLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.id) {
            case 0: {
                CaldaZaContent caldaZaContent = (CaldaZaContent) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // If the low two bits of the mask equal 2, the caller reports no changed inputs,
                // so shouldExecute may return false. In that case skipToGroupEnd keeps the
                // previous output and remembered slots. For example, changed 2 gives false and
                // changed 0 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    boolean showGenerationSelectorDropDown = caldaZaContent.showGenerationSelectorDropDown;
                    // The four remember steps read consecutive slots in a fixed order, and each is
                    // rebuilt when onEvent is a new instance or its slot is still empty.
                    // Reordering or removing one step would give the next step the wrong
                    // remembered object on recomposition.
                    boolean firstChanged = composerImpl.changedInstance(onEvent);
                    Object firstCallback = composerImpl.rememberedValue();
                    // The empty sentinel marks a slot that has never been written, so the first
                    // composition always creates all four dispatchers.
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstCallback == empty) {
                        // All four dispatchers wrap the same onEvent and differ only by the id
                        // they are built with, so each selector action stays distinct while
                        // sharing one event sink.
                        firstCallback = new EventDispatcher(23, onEvent);
                        composerImpl.updateRememberedValue(firstCallback);
                    }
                    Function0 firstAction = (Function0) firstCallback;
                    boolean secondChanged = composerImpl.changedInstance(onEvent);
                    Object secondCallback = composerImpl.rememberedValue();
                    if (secondChanged || secondCallback == empty) {
                        secondCallback = new EventDispatcher(24, onEvent);
                        composerImpl.updateRememberedValue(secondCallback);
                    }
                    Function0 secondAction = (Function0) secondCallback;
                    boolean thirdChanged = composerImpl.changedInstance(onEvent);
                    Object thirdCallback = composerImpl.rememberedValue();
                    if (thirdChanged || thirdCallback == empty) {
                        thirdCallback = new EventDispatcher(25, onEvent);
                        composerImpl.updateRememberedValue(thirdCallback);
                    }
                    Function0 thirdAction = (Function0) thirdCallback;
                    boolean fourthChanged = composerImpl.changedInstance(onEvent);
                    Object fourthCallback = composerImpl.rememberedValue();
                    if (fourthChanged || fourthCallback == empty) {
                        fourthCallback = new EventDispatcher(26, onEvent);
                        composerImpl.updateRememberedValue(fourthCallback);
                    }
                    Function0 fourthAction = (Function0) fourthCallback;
                    // The selector always receives GenerationModes.defaultMode; only the dropdown
                    // visibility comes from caldaZaContent.
                    GenerateComposablesKt.GenerateSelector(GenerationModes.defaultMode, showGenerationSelectorDropDown,
                            firstAction, secondAction, thirdAction, fourthAction, composer, 0);
                } else {
                    // Skipping keeps the four remembered dispatchers in their slots, so the next
                    // run that does execute finds them in the same order.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                layout.ContentState measurePolicy = (layout.ContentState) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                SubcomposeScope scope = (SubcomposeScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // ConstraintsScope pairs the subcompose scope with the packed constraints value,
                // so the child content can read the incoming constraints while it composes.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
                ComposeContentLambda slotContent = new ComposeContentLambda(2, content, constraintsScope);
                // The slot body is a branch-2 instance, so composing it calls content with the
                // ConstraintsScope as receiver. The fixed key keeps the wrapper's identity stable
                // across measure passes.
                ComposableLambda slot = new ComposableLambda(slotContent, true, -431986394);
                // Subcomposing under the single Unit key reuses the same slot on each measure
                // pass, so child state survives remeasurement. The returned measurables and the
                // raw constraints then go to measurePolicy, which yields this block's result.
                return measurePolicy.measure(scope, scope.subcompose(UnitValue.INSTANCE, slot), constraints.value);
            }
            case 2: {
                ComposableLambda content = (ComposableLambda) this.first;
                ConstraintsScope constraintsScope = (ConstraintsScope) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // Runs the content with the ConstraintsScope as its receiver and a zero mask,
                    // so the content decides its own skipping.
                    content.invoke(constraintsScope, composer, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ParcelableAction parcelableAction = (ParcelableAction) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    boolean callbackChanged = composerImpl.changedInstance(onEvent);
                    Object callback = composerImpl.rememberedValue();
                    if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                        // Rebuilt only when onEvent is a different instance. Otherwise
                        // tokenCostInfo receives the same click object each time, which lets it
                        // skip.
                        callback = new ActionLambda(16, onEvent);
                        composerImpl.updateRememberedValue(callback);
                    }
                    Function0 onClick = (Function0) callback;
                    PlaceholderComposables.INSTANCE.tokenCostInfo(parcelableAction, onClick, composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                GarteTixContentUiState garteTixContentUiState = (GarteTixContentUiState) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    OnboardingState onboardingState = garteTixContentUiState.onboardingState;
                    // Two remembers follow in fixed order: first a Function0 for dismissal, then a
                    // Function1 forwarder. Both wrap the same onEvent and are rebuilt together
                    // when it changes.
                    boolean dismissChanged = composerImpl.changedInstance(onEvent);
                    Object dismissCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dismissChanged || dismissCallback == empty) {
                        dismissCallback = new ActionLambda(15, onEvent);
                        composerImpl.updateRememberedValue(dismissCallback);
                    }
                    Function0 onDismiss = (Function0) dismissCallback;
                    boolean forwardChanged = composerImpl.changedInstance(onEvent);
                    Object forwardCallback = composerImpl.rememberedValue();
                    if (forwardChanged || forwardCallback == empty) {
                        forwardCallback = new ForwardingCallback(25, onEvent);
                        composerImpl.updateRememberedValue(forwardCallback);
                    }
                    // Only the onboarding state is taken from the UI state; the rest of
                    // garteTixContentUiState is not read here.
                    OnboardingTooltipKt.renderTooltipContent(onboardingState, onDismiss, (Function1) forwardCallback, composer, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                GenerationGroup generationGroup = (GenerationGroup) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) arg1;
                // Restart-style branch: arg2 is ignored and a changed mask from
                // updateChangedFlags(1) is passed, so GroupHeader reruns with the captured group
                // and modifier.
                GenerateComposablesKt.GroupHeader(generationGroup, modifier, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                AspectRatioOption aspectRatioOption = (AspectRatioOption) this.first;
                EditorEvent editorEvent = (EditorEvent) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // The icon comes from editorEvent only when it is an IndexedEditorEvent, in
                    // which case its index is used. Any other event, or null, falls back to the
                    // aspect-ratio drawable. The label always comes from aspectRatioOption.
                    MessageComponents.INSTANCE.titleWithIcon(aspectRatioOption.label, ((IndexedEditorEvent) (!(editorEvent instanceof IndexedEditorEvent) ? null : editorEvent)) != null ? ((IndexedEditorEvent) editorEvent).index : R.drawable.ic_aspect_ratio_02, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                VideoStyleGroupUiModel videoStyleGroupUiModel = (VideoStyleGroupUiModel) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) arg1;
                // Restart-style branch like the group header one: the captured model and onClick
                // are passed again with a mask from updateChangedFlags(1).
                VideoStyleGroupsKt.StyleGroupDropdownRow(videoStyleGroupUiModel, onClick, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                VideoStyleGroupUiModel videoStyleGroupUiModel = (VideoStyleGroupUiModel) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                // Same restart pattern, here for the options grid with the captured model and
                // onEvent.
                VideoStyleGroupsKt.StyleOptionsGrid(videoStyleGroupUiModel, onEvent, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 9: {
                LoadingState loadingState = (LoadingState) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // Only loadingState.content is passed on, so ProfileContent never sees the
                    // other fields of the loading state.
                    ProfileComposablesKt.ProfileContent(loadingState.content, onEvent, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.first;
                SlotWriter writer = (SlotWriter) this.second;
                // arg1 is the removed slot's index and arg2 its stored value. Each value is sorted
                // by type, and any type not matched below is ignored.
                int slotIndex = (Integer) arg1;
                if (arg2 instanceof ComposeNodeLifecycleCallback) {
                    // Node lifecycle callbacks are only collected on the dispatcher, to be handled
                    // later by the dispatcher's own code; no removal is recorded for them.
                    dispatcher.nodeCallbacks.add((ComposeNodeLifecycleCallback) arg2);
                } else if (!(arg2 instanceof ReusableRememberObserver)) {
                    if (arg2 instanceof RememberObserverHolder) {
                        // The removal is recorded on the writer before the observer is forgotten,
                        // so both happen for the same slot index.
                        ComposerKt.recordSlotRemoval(writer, slotIndex, arg2);
                        dispatcher.forget((RememberObserverHolder) arg2);
                    } else if (arg2 instanceof ScopeUpdateScope) {
                        // A recompose scope found in a removed slot is recorded and then released,
                        // so it is no longer tied to the composition.
                        ComposerKt.recordSlotRemoval(writer, slotIndex, arg2);
                        ((ScopeUpdateScope) arg2).release();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ButtonSize buttonSize = (ButtonSize) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) arg1;
                // Restart-style branch that rebuilds the sized button container around the
                // captured content.
                LeoButtonKt.SizedContainer(buttonSize, content, composer, ComposerKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            }
            case 12: {
                PopupScope popupScope = (PopupScope) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // The popup gets a tagged Modifier and the shared FAB enter and exit specs.
                    // The content is wrapped in a lambda remembered under a fixed key, so its
                    // identity stays stable across recompositions.
                    MediaPopupHost.animatedPopup(popupScope, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoFab"), FabComponents.enterSpec,
                            FabComponents.exitSpec, null,
                            ComposableCache.rememberLambda(1150326619, new ComposeSlotLambda(content, 5), composer),
                            composer, 200064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier) this.first;
                Pair pair = (Pair) this.second;
                Composer composer = (Composer) arg1;
                ComponentsKt2.activeTag(modifier, pair, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) this.first;
                ThemeMode themeMode = (ThemeMode) this.second;
                Composer composer = (Composer) arg1;
                ComponentsKt2.popularTag(modifier, themeMode, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 15: {
                ActionBarConfig actionBarConfig = (ActionBarConfig) this.first;
                // The state holds a Boolean. Reading getValue during composition ties this scope
                // to it, so flipping the flag recomposes this block with the other border color.
                MutableState mutableState = (SnapshotState) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBasicOutlinedTextField");
                    float borderWidth = 1;
                    // When the flag is true the active border color is used; when it is false the
                    // inactive one is used. Either way the width stays 1.
                    long borderColor = ((Boolean) mutableState.getValue()).booleanValue()
                            ? actionBarConfig.activeBorderColor
                            : actionBarConfig.inactiveBorderColor;
                    // The corner shape is resolved from the Small spacing size with the "radius"
                    // key. This shape is passed to the border, so the outline follows it.
                    ThemeMode shape = Utils.resolveDeviceId(SpacingSize.Small, "radius");
                    // The border is built on an empty companion Modifier and then appended after
                    // the tag, so the tag comes first in the chain. The box is given no child
                    // content.
                    BoxLayouts.box(tagModifier.then(BorderKt.border(ModifierCompanion.INSTANCE, borderWidth, borderColor, shape)),
                            composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ChipItem chipItem = (ChipItem) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    Number badgeCount = chipItem.getBadgeCount();
                    // A null badge count opens and closes an empty replace group. Because the two
                    // branches use different group keys, switching between having and not having a
                    // badge discards the other branch's slots instead of reusing them by mistake.
                    if (badgeCount == null) {
                        composerImpl.startReplaceGroup(-518295392);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-518295391);
                        // Only the integer part of the badge count is used. It is captured with
                        // chipItem in the remembered button content below.
                        int badgeValue = badgeCount.intValue();
                        boolean clickChanged = composerImpl.changedInstance(onClick);
                        Object clickCallback = composerImpl.rememberedValue();
                        if (clickChanged || clickCallback == Composer.Companion.getEmpty()) {
                            // The click adapter is remembered and rebuilt only when onClick is a
                            // different instance, so the button keeps the same handler across
                            // recompositions.
                            clickCallback = new ActionRunner(27, onClick);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        // The button receives the remembered click and a remembered content lambda
                        // built from chipItem and the badge value. All other button parameters are
                        // left at their defaults.
                        ButtonComponents.button((Function0) clickCallback, null, false, null, null,
                                ComposableCache.rememberLambda(-879561877, new ComposeLambda2(chipItem, badgeValue, 8), composer),
                                composer, 1572864, 62);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ShareTarget shareTarget = (ShareTarget) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // Remembered with no keys: the coroutine scope is created on first composition
                    // and kept for as long as this group stays in the composition.
                    Object rememberedScope = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedScope == empty) {
                        rememberedScope = ComposerKt.createCoroutineScope(composer);
                        composerImpl.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTooltip");
                    Object rememberedFlow = composerImpl.rememberedValue();
                    // An empty slot means first composition, so a new holder comes from
                    // createAndRegister. Later runs cast the stored value back to a
                    // SharedFlowHolder.
                    SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) (rememberedFlow == empty
                            ? ComposeUtils.createAndRegister(composerImpl)
                            : rememberedFlow);
                    // The non-short-circuit | makes both changed calls run on every composition.
                    // Each call consumes a slot, so skipping one would shift the slots read after
                    // it.
                    boolean inputsChanged = composerImpl.changed(coroutineScope) | composerImpl.changed(shareTarget);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedClick == empty) {
                        // The click action captures the coroutine scope and the share target. It
                        // is rebuilt when either one changes identity.
                        rememberedClick = new CoroutineAction(coroutineScope, shareTarget, 3);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    // The clickable part is appended after the tooltip tag and is driven by the
                    // remembered holder and click action.
                    Modifier clickableModifier = tagModifier.then(androidx.compose.foundation.b_2.b(ModifierCompanion.INSTANCE,
                            sharedFlowHolder, null, false, null, null, onClick, 28));
                    layout.ContentState boxMeasurePolicy = BoxLayouts.measurePolicy(ModifierDefaults.defaultAlignment, false);
                    // The composer's compound key hash is narrowed to an int. It is stored on the
                    // node below.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalHolder localMap = composerImpl.currentLocalMap();
                    Modifier materialized = ModifierKt.materialize(clickableModifier, composer);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeSetters.constructor;
                    // Steps from here to end(true) emit one layout node by hand. The node group
                    // must be started before the setters run, the children must compose inside it,
                    // and end(true) must close it.
                    composerImpl.startReusableNode();
                    // The composer is inserting on first composition, so a new node is created; on
                    // recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, local map, key hash,
                    // then the materialized modifier. All of this happens before the children
                    // compose.
                    ComposerKt.set(boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy, composer);
                    ComposerKt.set(localMap, ComposeNodeSetters.setLocalMap, composer);
                    ComposerKt.set(keyHash, ComposeNodeSetters.setKeyHash, composer);
                    ComposerKt.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier);
                    ComposerKt.set(materialized, ComposeNodeSetters.setModifier, composer);
                    // The captured content composes as the node's children with a zero mask.
                    content.invoke(composer, Integer.valueOf(0));
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                ((LeoTopAppBarDefaults) this.first).BackNavigationIcon((Function0) this.second, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 19: {
                ElementContent elementContent = (ElementContent) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                EditElementComposables.ElementSelectionContent(elementContent, onEvent, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 20: {
                FixedColumns columns = (FixedColumns) this.first;
                ArrangementSpec arrangement = (ArrangementSpec) this.second;
                DensityScope densityScope = (DensityScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // A lazy grid cannot split an unbounded width into columns, so an infinite max
                // width is reported through Preconditions.fail before any column math runs.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int gridWidth = Constraints.maxWidth(constraints.value);
                // Spacing is converted to whole pixels once. The same gap is subtracted between
                // each pair of adjacent columns.
                int spacing = densityScope.roundToPx(arrangement.spacing());
                int count = columns.count;
                // Example: with width 1000, spacing 10 and 3 columns, available is 1000 − 2×10 =
                // 980, the base size is 326 and the remainder is 2, so the sizes are 327, 327 and
                // 326, which add up to 980.
                int available = gridWidth - ((count - 1) * spacing);
                // A column count of zero would throw ArithmeticException at this division.
                int baseSize = available / count;
                int remainder = available % count;
                // The first `remainder` columns get one extra pixel so the widths fill the grid.
                ArrayList sizes = new ArrayList(count);
                for (int column = 0; column < count; column++) {
                    sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
                }
                int[] sizeArray = ByteUtils.toIntArray(sizes);
                int[] positions = new int[sizeArray.length];
                // The arrangement fills positions with each column's start offset inside the grid
                // width, always using left-to-right direction.
                arrangement.arrange(densityScope, gridWidth, sizeArray, LayoutDirection.Ltr, positions);
                // The result pairs the column sizes with their start positions; both arrays have
                // one entry per column.
                return new BrowserFeaturesManagerApi.Api(18, sizeArray, positions);
            }
            case 21: {
                Error error = (Error) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                // Restart-style branch that reruns ErrorView with the captured error and onEvent.
                GenerationDetailsComposablesKt.ErrorView(error, onEvent, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 22: {
                List options = (List) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                // Restart-style branch that reruns the upscale section with the captured option
                // list.
                GenerationDetailsComposablesKt.UpscaleOptionsSection(options, onEvent, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 23: {
                PrireRoState prireRoState = (PrireRoState) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // When no guidances have been added, only an empty group is emitted, so
                    // neither the row nor the spacer below appears.
                    if (prireRoState.addedGuidances.isEmpty()) {
                        composerImpl.startReplaceGroup(1307530361);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1306652968);
                        // The scroll target may be null because it is a boxed Integer; it is
                        // passed through unchanged.
                        Integer scrollIndex = prireRoState.scrollToModelModifierIndex;
                        List guidances = prireRoState.addedGuidances;
                        float spacing = 0;
                        ComposableLambda itemContent = GenerationUiKt.PRESET_SPEC_B;
                        boolean callbackChanged = composerImpl.changedInstance(onEvent);
                        Object callback = composerImpl.rememberedValue();
                        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                            // The item callback wraps onEvent and is rebuilt only when onEvent is
                            // a different instance.
                            callback = new ComposeCallbackAdapter(13, onEvent);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // The row shows the added guidances with a fixed item content lambda, the
                        // remembered callback and zero spacing.
                        ComposeHelperKt.scrollableRow(scrollIndex, guidances, false, itemContent, (Function2) callback, spacing, false,
                                composer, 1772928, 0);
                        // The extra-small spacer is emitted only with the row, so an empty list
                        // leaves no gap.
                        CommonComponentsKt.spacerXSmall(composer, 0);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ImageListEvent imageListEvent = (ImageListEvent) this.first;
                Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                GenerationDetailsComposablesKt.GarviNiaScaffold(imageListEvent, onEvent, composer, ComposerKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 25: {
                String imageUrl = (String) this.first;
                ContentState contentState = (ContentState) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                            (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b));
                    // The URL string is the only data set on the request; everything else keeps
                    // the builder's defaults.
                    requestBuilder.data = imageUrl;
                    ImageRequest request = requestBuilder.build();
                    // The description from the generation info is passed as the image's
                    // description.
                    String description = contentState.generation.info.description;
                    ScaleMode scaleMode = ScaleModes.standard;
                    Modifier fillWidth = PaddingModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    // The image is tagged and then set to fill the full width, fraction 1.0, using
                    // the standard scale mode.
                    AsyncImageKt.asyncImage(request, description, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ImagesCarousel").then(fillWidth), null,
                            scaleMode, null, composer, 1573248, 1976);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                ItemContentFactory contentFactory = (ItemContentFactory) this.first;
                ItemKeyHolder keyHolder = (ItemKeyHolder) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // The item provider is fetched on every run through invoke, so index and key
                    // checks always use the current item list.
                    ScrollState2 itemProvider = (ScrollState2) contentFactory.itemProvider.invoke();
                    int index = keyHolder.index;
                    Object key = keyHolder.key;
                    // The cached index is stale when the item at it no longer has this key; look it up again.
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        // Example: an item cached at index 3 moves to index 7. getKey(3) no longer
                        // matches, getIndex returns 7, and 7 is stored for the next run.
                        index = itemProvider.getIndex(key);
                        // When the key is gone, -1 is returned. The holder then keeps its old
                        // index and the item is not composed.
                        if (index != -1) {
                            keyHolder.index = index;
                        }
                    }
                    if (index != -1) {
                        // Composing and not composing use replace groups with different keys, so a
                        // vanished item drops its slots cleanly.
                        composerImpl.startReplaceGroup(-1664741271);
                        SkippableItem.itemContent(itemProvider, contentFactory.stateHolder, index, keyHolder.key, composer, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1664505826);
                        composerImpl.end(false);
                    }
                    // The effect object is rebuilt when the holder changes. disposableEffect is
                    // keyed on the item key, so a new key disposes the old effect and starts a new
                    // one.
                    boolean holderChanged = composerImpl.changed(keyHolder);
                    Object effect = composerImpl.rememberedValue();
                    if (holderChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new SwitchingFunction(15, keyHolder);
                        composerImpl.updateRememberedValue(effect);
                    }
                    ComposerKt.disposableEffect(key, (Function1) effect, composer);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                ItemContentFactory contentFactory = (ItemContentFactory) this.first;
                ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) this.second;
                SubcomposeScope scope = (SubcomposeScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // The measure scope combines the content factory with the subcompose scope, so the
                // policy can compose items as it measures them.
                return measurePolicy.measure(new ItemMeasureScope(contentFactory, scope), constraints.value);
            }
            default: {
                // Same pattern as branch 2: the content runs with the StateHolder as its receiver
                // and a zero mask, and it is skipped when the mask reports no change.
                ComposableLambda content = (ComposableLambda) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    content.invoke(stateHolder, composer, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
