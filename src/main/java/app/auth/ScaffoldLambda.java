/*
 * Packs six different two-argument callbacks into one class, selected by kind, with the captured
 * fields reused in different roles per kind. Every kind except 3 treats the first argument as a
 * Composer, requires the second to be an Integer, and re-invokes one composable with the captured
 * arguments. Kind 3 is a measure block: it subcomposes the top bar, snackbar, fab, bottom bar and
 * main content slots in that order, derives the fab position, the bottom offsets and the content
 * padding, and writes the padding into the shared layout info before measuring the content. It
 * then hands every placeable to a ScaffoldMeasurePolicy for placement.
 */
package app.auth;

import androidx.recyclerview.widget.f1_2;

import java.util.List;

import app.billing4.ScaffoldDefaults;
import app.billing4.ScaffoldLayoutInfo;
import app.billing4.ScaffoldMeasurePolicy;
import app.billing4.ScaffoldSlot;
import app.collections.CollectionsKt;
import app.collections.EmptyMap;
import app.compose.lambda.GenerationState;
import app.compose.lambda.Measurable;
import app.compose.lambda.Placeable;
import app.generation.ui.GenerationScreensKt;
import app.generation.ui.SelectionComposablesKt;
import app.lazy.FunctionBase;
import app.lazy.UnitValue;
import app.navigation.ParcelableMarker;
import app.signup.SignUpContent;
import app.signup.SignUpWithEmailComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.UiText;
import cache.CacheConfig;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import layout.BlueprintUtils;
import layout.BlueprintViewModel;
import layout.IntrinsicMeasurer;
import layout.ModifierChain;
import selection.ContentState;
import selection.SelectionContentKt;
import ui.Modifier;
import unit.ConstraintOffsets;
import unit.Constraints;
import unit.LayoutDirection;

public final class ScaffoldLambda implements Function2 {
    // Selects which of the captured calls invoke performs.
    public final int kind;
    /**
     * Leading argument of the target call; its runtime type depends on kind, and a mismatch only
     * surfaces as a ClassCastException inside invoke.
     */
    public final Object subject;
    /**
     * Every constructor casts its incoming function to FunctionBase, so a function that is not a
     * FunctionBase fails at construction rather than at invocation.
     */
    public final FunctionBase bottomBar;
    public final Object paddingHolder;
    public final Object snackbar;
    public final Object content;
    public final Object topBar;
    public final Object fab;
    /**
     * For kind 3 this is the fab position read by the placement logic; kind 4 passes it unchanged
     * as the final argument; the remaining kinds set bit 0 on it and run it through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * The only constructor that takes kind from the caller; kind 1 casts the subject to
     * SignUpContent and kind 2 to ContentState, so the caller must pair the kind with a subject of
     * that type.
     */
    public ScaffoldLambda(ParcelableMarker subject, Function1 bottomBar, Function1 paddingHolder, Function0 snackbar, Function1 content, Function2 topBar, Function0 fab, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.bottomBar = (FunctionBase) bottomBar;
        this.paddingHolder = paddingHolder;
        this.snackbar = snackbar;
        this.content = content;
        this.topBar = topBar;
        this.fab = fab;
        this.flags = flags;
    }

    /**
     * Fixes kind 0, whose invoke branch reads the functions in this constructor's parameter order.
     */
    public ScaffoldLambda(ResetPasswordState subject, Function0 snackbar, Function1 bottomBar, Function1 paddingHolder, Function0 fab, Function1 content, Function2 topBar, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.snackbar = snackbar;
        this.bottomBar = (FunctionBase) bottomBar;
        this.paddingHolder = paddingHolder;
        this.fab = fab;
        this.content = content;
        this.topBar = topBar;
        this.flags = flags;
    }

    /**
     * Fixes kind 5, which has no case of its own and so runs the default branch; the
     * ModifierChain, Modifier and CacheConfig travel in the snackbar, fab and topBar fields.
     */
    public ScaffoldLambda(List subject, Function1 bottomBar, Function1 paddingHolder, Function1 content, ModifierChain snackbar, Modifier fab, CacheConfig topBar, int flags) {
        this.kind = 5;
        this.subject = subject;
        this.bottomBar = (FunctionBase) bottomBar;
        this.paddingHolder = paddingHolder;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.topBar = topBar;
        this.flags = flags;
    }

    /**
     * Fixes kind 4; the changedFlags parameter is not stored, and only flags reaches the dialog
     * call.
     */
    public ScaffoldLambda(UiText subject, UiText fab, String paddingHolder, Modifier content, UiText topBar, Function0 snackbar, Function1 bottomBar, int changedFlags, int flags) {
        this.kind = 4;
        this.subject = subject;
        this.fab = fab;
        this.paddingHolder = paddingHolder;
        this.content = content;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.bottomBar = (FunctionBase) bottomBar;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, the measure block; here flags carries the fab position and paddingHolder the
     * ScaffoldLayoutInfo whose padding state invoke updates.
     */
    public ScaffoldLambda(IntrinsicMeasurer subject, Function2 topBar, Function2 snackbar, Function2 fab, int flags, Function2 bottomBar, ScaffoldLayoutInfo paddingHolder, Function2 content) {
        this.kind = 3;
        this.subject = subject;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.flags = flags;
        this.bottomBar = (FunctionBase) bottomBar;
        this.paddingHolder = paddingHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 passes its functions in a different order from kinds 1 and 2:
                    // snackbar, bottomBar, paddingHolder, fab, content, topBar.
                    ResetPasswordState state = (ResetPasswordState) this.subject;
                    Function0 snackbar = (Function0) this.snackbar;
                    Function1 bottomBar = (Function1) this.bottomBar;
                    Function1 paddingHolder = (Function1) this.paddingHolder;
                    Function0 fab = (Function0) this.fab;
                    Function1 content = (Function1) this.content;
                    Function2 topBar = (Function2) this.topBar;
                    // The statement after this discards the second argument's value but still
                    // throws if it is null or not an Integer.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Bit 0 is set on the captured flags before they pass through
                    // updateChangedFlags; kinds 1, 2 and the default branch do the same.
                    ResetPasswordComposables.ResetPasswordContent(state, snackbar, bottomBar, paddingHolder, fab, content, topBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    SignUpContent signUpContent = (SignUpContent) this.subject;
                    Function1 bottomBar = (Function1) this.bottomBar;
                    Function1 paddingHolder = (Function1) this.paddingHolder;
                    Function0 snackbar = (Function0) this.snackbar;
                    Function1 content = (Function1) this.content;
                    Function2 topBar = (Function2) this.topBar;
                    Function0 fab = (Function0) this.fab;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SignUpWithEmailComposables.ConfirmSignUpContent(signUpContent, bottomBar, paddingHolder, snackbar, content, topBar, fab, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    ContentState state = (ContentState) this.subject;
                    Function1 bottomBar = (Function1) this.bottomBar;
                    Function1 paddingHolder = (Function1) this.paddingHolder;
                    Function0 snackbar = (Function0) this.snackbar;
                    Function1 content = (Function1) this.content;
                    Function2 topBar = (Function2) this.topBar;
                    Function0 fab = (Function0) this.fab;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SelectionContentKt.SelectionContent(state, bottomBar, paddingHolder, snackbar, content, topBar, fab, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    IntrinsicMeasurer insets = (IntrinsicMeasurer) this.subject;
                    Function2 topBar = (Function2) this.topBar;
                    Function2 snackbar = (Function2) this.snackbar;
                    Function2 fab = (Function2) this.fab;
                    Function2 bottomBar = (Function2) this.bottomBar;
                    ScaffoldLayoutInfo layoutInfo = (ScaffoldLayoutInfo) this.paddingHolder;
                    Function2 content = (Function2) this.content;
                    GenerationState scope = (GenerationState) first;
                    // Kind 3 receives a measurement scope and Constraints rather than a Composer
                    // and an Integer.
                    Constraints constraints = (Constraints) second;
                    float fabSpacing = ScaffoldDefaults.fabSpacing;
                    // The layout always takes the maximum width and height of the incoming
                    // constraints, so its size does not depend on the slot sizes.
                    int layoutWidth = Constraints.getMaxWidth(constraints.value);
                    int layoutHeight = Constraints.getMaxHeight(constraints.value);
                    // This copy is the base constraint for every slot: the top bar, bottom bar and
                    // content measure with it directly, and the snackbar and fab with an offset
                    // version of it.
                    long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
                    // Start and end insets are resolved against the scope's current layout
                    // direction, so they swap sides between left-to-right and right-to-left
                    // layouts.
                    int leftInset = insets.startInset(scope, scope.getLayoutDirection());
                    int rightInset = insets.endInset(scope, scope.getLayoutDirection());
                    int bottomInset = insets.barHeight(scope);
                    // Slots are subcomposed in a fixed order and only the first measurable of each
                    // is used; the top bar comes first because the content padding later depends
                    // on its size.
                    Placeable topBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(looseConstraints);
                    Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.Snackbar, snackbar));
                    // Both offsets are negative, so the snackbar and fab measure against space
                    // reduced by the side insets and the inset bar height; insets of 10 and 20
                    // with a bar height of 48 give -30 and -48.
                    int horizontalOffset = -leftInset - rightInset;
                    int verticalOffset = -bottomInset;
                    Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintOffsets.offset(horizontalOffset, verticalOffset, looseConstraints));
                    Placeable fabPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.Fab, fab))).measure(ConstraintOffsets.offset(horizontalOffset, verticalOffset, looseConstraints));
                    int fabWidth = fabPlaceable.width;
                    int fabPosition = this.flags;
                    f1_2 fabPlacement;
                    // A 0 by 0 fab counts as absent, which leaves fabPlacement, and later the fab
                    // bottom offset, null.
                    if (fabWidth == 0 && fabPlaceable.height == 0) {
                        fabPlacement = null;
                    } else {
                        int fabHeight = fabPlaceable.height;
                        int startSpacing;
                        int fabLeft;
                        int endSpacing;
                        // Position 0 puts the fab at the start, 2 and 3 at the end, anything else centres it.
                        if (fabPosition == 0) {
                            if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                                startSpacing = scope.roundToPx(fabSpacing);
                                fabLeft = startSpacing + leftInset;
                            } else {
                                endSpacing = scope.roundToPx(fabSpacing);
                                // End alignment subtracts spacing, fab width and the end inset
                                // from the full width; with width 1080, spacing 48, fab 160 and
                                // inset 0, the fab's left edge is 872.
                                fabLeft = layoutWidth - endSpacing - fabWidth - rightInset;
                            }
                        } else if (fabPosition != 2 && fabPosition != 3) {
                            // Centring shifts by half the difference of the insets; width 1080,
                            // fab 160, left inset 40 and right inset 0 give (1080 - 160 + 40) / 2
                            // = 480.
                            fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                        } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                            startSpacing = scope.roundToPx(fabSpacing);
                            fabLeft = startSpacing + leftInset;
                        } else {
                            endSpacing = scope.roundToPx(fabSpacing);
                            fabLeft = layoutWidth - endSpacing - fabWidth - rightInset;
                        }
                        // The placement is built from the computed left edge and the fab height;
                        // later code reads its c field to compute the fab offset from the bottom.
                        fabPlacement = new f1_2(fabLeft, fabHeight, 8);
                    }
                    Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.BottomBar, bottomBar))).measure(looseConstraints);
                    int bottomBarWidth = bottomBarPlaceable.width;
                    int snackbarOffset = 0;
                    int bottomBarEmpty;
                    // Like the fab, a 0 by 0 bottom bar is treated as missing, which changes the
                    // fab and snackbar offsets and the bottom padding.
                    if (bottomBarWidth == 0 && bottomBarPlaceable.height == 0) {
                        bottomBarEmpty = 1;
                    } else {
                        bottomBarEmpty = 0;
                    }
                    Integer fabOffsetFromBottom;
                    if (fabPlacement != null) {
                        int fabPlacementHeight = fabPlacement.c;
                        int baseOffset;
                        int extraOffset;
                        // With a visible bottom bar and a position other than 3, the fab sits
                        // above the bar: bar 80, c 160 and spacing 48 give 288. Position 3, or a
                        // missing bar, stacks spacing and c on the inset bar height instead and
                        // ignores the bottom bar.
                        if (bottomBarEmpty == 0 && fabPosition != 3) {
                            baseOffset = bottomBarPlaceable.height + fabPlacementHeight;
                            extraOffset = scope.roundToPx(fabSpacing);
                        } else {
                            baseOffset = scope.roundToPx(fabSpacing) + fabPlacementHeight;
                            extraOffset = insets.barHeight(scope);
                        }
                        fabOffsetFromBottom = extraOffset + baseOffset;
                    } else {
                        fabOffsetFromBottom = null;
                    }
                    int snackbarHeight = snackbarPlaceable.height;
                    // A zero-height snackbar keeps offset 0; otherwise it stacks on the first
                    // present of the fab offset, the bottom bar height or the inset bar height, so
                    // a fab offset of 288 and a snackbar height of 64 give 352.
                    if (snackbarHeight != 0) {
                        int intValue;
                        if (fabOffsetFromBottom != null) {
                            intValue = fabOffsetFromBottom;
                        } else {
                            Integer bottomBarHeight = bottomBarPlaceable.height;
                            if (bottomBarEmpty != 0) {
                                bottomBarHeight = null;
                            }
                            intValue = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.barHeight(scope);
                        }
                        snackbarOffset = intValue + snackbarHeight;
                    }
                    BlueprintViewModel insetsPadding = new BlueprintViewModel(insets, scope);
                    // A missing top or bottom bar leaves that edge's padding to the insets; a
                    // present bar's height, converted by toPx, replaces the inset rather than
                    // adding to it.
                    float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPadding.getTop() : scope.toPx(topBarPlaceable.height);
                    float bottomPadding = bottomBarEmpty != 0 ? insetsPadding.getBottom() : scope.toPx(bottomBarPlaceable.height);
                    float startPadding = BlueprintUtils.startPadding(insetsPadding, scope.getLayoutDirection());
                    float endPadding = BlueprintUtils.endPadding(insetsPadding, scope.getLayoutDirection());
                    ModifierChain contentPadding = new ModifierChain(startPadding, topPadding, endPadding, bottomPadding);
                    // The padding is published before the main content is subcomposed on the next
                    // line, so that content can read the values computed in this pass.
                    layoutInfo.padding.setValue(contentPadding);
                    Placeable contentPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.MainContent, content))).measure(looseConstraints);
                    // Positioning is delegated: the placement object receives every placeable and
                    // offset computed above, and layout is called with no alignment lines.
                    ScaffoldMeasurePolicy placement = new ScaffoldMeasurePolicy(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                    return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
                }
            case 4:
                {
                    // Kind 4 maps the fields by position into the dialog call: subject, fab,
                    // paddingHolder, content, topBar, snackbar and bottomBar, in that order.
                    UiText title = (UiText) this.subject;
                    UiText fab = (UiText) this.fab;
                    String text = (String) this.paddingHolder;
                    Modifier modifier = (Modifier) this.content;
                    UiText topBar = (UiText) this.topBar;
                    Function0 snackbar = (Function0) this.snackbar;
                    Function1 bottomBar = (Function1) this.bottomBar;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Unlike the other composable kinds, the changed value here is built from 1
                    // alone, and the stored flags go through unchanged as a further argument.
                    GenerationScreensKt.DeleteGenerationDialog(title, fab, text, modifier, topBar, snackbar, bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // The default branch serves kind 5 and any other unhandled kind, and its casts
                    // assume the field layout set by the List-taking constructor.
                    List items = (List) this.subject;
                    Function1 bottomBar = (Function1) this.bottomBar;
                    Function1 paddingHolder = (Function1) this.paddingHolder;
                    Function1 content = (Function1) this.content;
                    ModifierChain padding = (ModifierChain) this.snackbar;
                    Modifier modifier = (Modifier) this.fab;
                    CacheConfig cacheConfig = (CacheConfig) this.topBar;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SelectionComposablesKt.SelectionDisplay(items, bottomBar, paddingHolder, content, padding, modifier, cacheConfig, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return UnitValue.INSTANCE;
                }
        }
    }
}
