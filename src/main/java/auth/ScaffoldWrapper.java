/*
 * Packs the arguments of one of several calls into a single two-argument function object, and kind
 * picks which call invoke makes. Kinds 0 through 4 cast the stored values back to their parameter
 * types and pass them, with the Composer given as the first argument, to an auth, reset-password,
 * sign-up, generation text-field or selection-sheet composable. Kind 5 instead treats the two
 * arguments as a FlowScope and Constraints and measures a scaffold. It subcomposes the top bar,
 * snackbar, FAB and bottom bar slots, derives the FAB and snackbar offsets and the content's inner
 * padding, then measures the main content and returns the layout result.
 */
package auth;

import androidx.recyclerview.widget.d1_2;

import app.media.support.CollectionsKt;
import app.density.ConstraintUtils;
import app.density.Constraints;
import density.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import flow.FlowHost;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import app.generation.ui.GenerationComposablesKt;
import app.generation.ui.SelectionSheetKt;
import java.util.Collections;
import java.util.List;
import lang.Function;
import kotlin.Unit;
import layout.EventData;
import layout.GridCells;
import layout.LayoutModifiersKt;
import layout.ScaffoldMeasurePolicy;
import measure.FlowScope;
import measure.Measurable;
import measure.Placeable;
import app.navigation.StateParcelable;
import panel.Placeholder;
import panel.ScaffoldMeasureResult;
import panel.ScaffoldSlot;
import panel.ScaffoldStateHolder;
import app.functions2.ResetPasswordContent;
import app.functions2.ResetPasswordScreenKt;
import app.navigation4.Content;
import app.navigation4.SignUpWithEmailScreenKt;
import app.ui3.UiText;
import ui.Modifier2;

// Captured values of several composable and measure lambdas; kind selects which body runs.
public final class ScaffoldWrapper implements Function2 {
    /**
     * Four constructors fix kind at 0, 3, 4 or 5; the StateParcelable constructor takes it from
     * its last argument, and invoke handles 1 there as reset password and 2 as sign up. Any value
     * above 4 falls through to the scaffold measure branch.
     */
    public final int kind;
    /**
     * The eight slots below are shared by all kinds and hold different things per kind: handler is
     * a Function2 for kind 0, a UiText for kind 3, a FlowHost for kind 4 and the top bar for kind
     * 5. Each branch of invoke must therefore cast each slot exactly the way the matching
     * constructor filled it.
     */
    public final Object subject;
    public final Object handler;
    public final Object action;
    public final Object extra;
    /**
     * Passed on to the composable for kinds 0 to 4, and read as the FAB position code by kind 5.
     */
    public final int flags;
    public final Function lambda;
    public final Object holder;
    public final Object content;

    /**
     * Parameter order differs from field order here: the Function2 lands in handler and the second
     * Function0 in extra, which is where branch 0 of invoke reads them back.
     */
    public ScaffoldWrapper(ContentState contentState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, Function2 function2, int i) {
        this.kind = 0;
        this.subject = contentState;
        this.action = function0;
        this.lambda = function1;
        this.holder = function12;
        this.extra = function02;
        this.content = function13;
        this.handler = function2;
        this.flags = i;
    }

    /**
     * Serves both the reset-password and sign-up screens, which take the same parameter shape; i2
     * must be 1 or 2 so that invoke casts subject to ResetPasswordContent or Content to match the
     * object passed in.
     */
    public ScaffoldWrapper(StateParcelable stateParcelable, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function2 function2, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.subject = stateParcelable;
        this.lambda = function1;
        this.holder = function12;
        this.action = function0;
        this.content = function13;
        this.handler = function2;
        this.extra = function02;
        this.flags = i;
    }

    public ScaffoldWrapper(List list, Function1 function1, Function1 function12, Function1 function13, GridCells gridCells, Modifier2 modifier2, FlowHost flowHost, int i) {
        this.kind = 4;
        this.subject = list;
        this.lambda = function1;
        this.holder = function12;
        this.content = function13;
        this.action = gridCells;
        this.extra = modifier2;
        this.handler = flowHost;
        this.flags = i;
    }

    /**
     * Kind 3 keeps i2 in flags, and invoke hands it to GenerationTextField as that call's final
     * argument.
     */
    public ScaffoldWrapper(UiText uiText, UiText uiText2, String str, Modifier2 modifier2, UiText uiText3, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = 3;
        this.subject = uiText;
        this.extra = uiText2;
        this.holder = str;
        this.content = modifier2;
        this.handler = uiText3;
        this.action = function0;
        this.lambda = function1;
        this.flags = i2;
    }

    /**
     * The int is the FAB position code used in the measure branch; the Function2 values are the
     * slot contents that branch subcomposes, namely top bar, snackbar, FAB, bottom bar and main
     * content.
     */
    public ScaffoldWrapper(ScaffoldMeasurePolicy scaffoldMeasurePolicy, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, ScaffoldStateHolder scaffoldStateHolder, Function2 function25) {
        this.kind = 5;
        this.subject = scaffoldMeasurePolicy;
        this.handler = function2;
        this.action = function22;
        this.extra = function23;
        this.flags = i;
        this.lambda = function24;
        this.holder = scaffoldStateHolder;
        this.content = function25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            // Setting the low bit of flags before updateChangedFlags is the same pattern branches
            // 1, 2 and 4 use; obj carries the Composer and obj2 is not read.
            AuthScreenKt.AuthContent((ContentState) this.subject, (Function0) this.action, (Function1) this.lambda, (Function1) this.holder, (Function0) this.extra, (Function1) this.content, (Function2) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else if (i == 1) {
            ResetPasswordScreenKt.ResetPasswordScreen((ResetPasswordContent) this.subject, (Function1) this.lambda, (Function1) this.holder, (Function0) this.action, (Function1) this.content, (Function2) this.handler, (Function0) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else if (i == 2) {
            SignUpWithEmailScreenKt.SignUpWithEmailScreen((Content) this.subject, (Function1) this.lambda, (Function1) this.holder, (Function0) this.action, (Function1) this.content, (Function2) this.handler, (Function0) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else if (i == 3) {
            // Unlike the other composable branches, only the constant 1 goes through
            // updateChangedFlags, and flags is passed unchanged as a separate trailing argument.
            GenerationComposablesKt.GenerationTextField((UiText) this.subject, (UiText) this.extra, (String) this.holder, (Modifier2) this.content, (UiText) this.handler, (Function0) this.action, (Function1) this.lambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
        } else if (i == 4) {
            SelectionSheetKt.SelectionSheet((List) this.subject, (Function1) this.lambda, (Function1) this.holder, (Function1) this.content, (GridCells) this.action, (Modifier2) this.extra, (FlowHost) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        } else {
            // Scaffold measurement: top bar, snackbar, FAB, bottom bar, then the main content.
            ScaffoldMeasurePolicy scaffoldMeasurePolicy = (ScaffoldMeasurePolicy) this.subject;
            Function2 topBar = (Function2) this.handler;
            Function2 snackbar = (Function2) this.action;
            Function2 fab = (Function2) this.extra;
            Function2 bottomBar = (Function2) this.lambda;
            ScaffoldStateHolder scaffoldStateHolder = (ScaffoldStateHolder) this.holder;
            Function2 mainContent = (Function2) this.content;
            FlowScope flowScope = (FlowScope) obj;
            // The raw packed value is unwrapped once; the static Constraints helpers read the max
            // width and height from it, and these become the scaffold's own size.
            long constraints = ((Constraints) obj2).value;
            float fabSpacing = Placeholder.spacing;
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            // This copy of the incoming constraints measures the top bar, bottom bar and main
            // content, and is also the base that the snackbar and FAB constraints are offset from.
            long looseConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);
            // Left and right insets are resolved against the scope's current layout direction,
            // while the bottom inset takes no direction.
            int leftInset = scaffoldMeasurePolicy.getLeft(flowScope, flowScope.getLayoutDirection());
            int rightInset = scaffoldMeasurePolicy.getRight(flowScope, flowScope.getLayoutDirection());
            int bottomInset = scaffoldMeasurePolicy.getBottom(flowScope);
            // Only the first measurable of each subcomposed slot is measured; any further nodes
            // emitted into that slot are ignored.
            Placeable topBarPlaceable = ((Measurable) CollectionsKt.first(flowScope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(looseConstraints);
            Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(flowScope.subcompose(ScaffoldSlot.Snackbar, snackbar));
            // Both offsets are negative, taking the horizontal insets and the bottom inset out of
            // the snackbar and FAB constraints. For example, left 24, right 0 and bottom 48 give
            // -24 and -48.
            int horizontalOffset = -leftInset - rightInset;
            int verticalOffset = -bottomInset;
            Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintUtils.offset(horizontalOffset, verticalOffset, looseConstraints));
            Placeable fabPlaceable = ((Measurable) CollectionsKt.first(flowScope.subcompose(ScaffoldSlot.Fab, fab))).measure(ConstraintUtils.offset(horizontalOffset, verticalOffset, looseConstraints));
            int fabPosition = this.flags;
            d1_2 fabPlacement;
            // A FAB measured as 0 by 0 counts as absent and leaves fabPlacement null, which also
            // keeps fabOffset null further down.
            if (fabPlaceable.width == 0 && fabPlaceable.height == 0) {
                fabPlacement = null;
            } else {
                int fabHeight = fabPlaceable.height;
                int fabLeft;
                // Position 0 sits at the start edge, 2 and 3 at the end edge (mirrored for
                // right-to-left), and anything else is centred between the insets. With width 400,
                // FAB width 56, spacing 16 px and no insets, LTR gives 16, 328 and 172
                // respectively.
                if (fabPosition == 0) {
                    fabLeft = flowScope.getLayoutDirection() == LayoutDirection.Ltr ? flowScope.roundToPx(fabSpacing) + leftInset : width - flowScope.roundToPx(fabSpacing) - fabPlaceable.width - rightInset;
                } else if (fabPosition == 2 || fabPosition == 3) {
                    fabLeft = flowScope.getLayoutDirection() == LayoutDirection.Ltr ? width - flowScope.roundToPx(fabSpacing) - fabPlaceable.width - rightInset : flowScope.roundToPx(fabSpacing) + leftInset;
                } else {
                    fabLeft = (width - fabPlaceable.width + leftInset - rightInset) / 2;
                }
                fabPlacement = new d1_2(fabLeft, fabHeight, 9);
            }
            Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.first(flowScope.subcompose(ScaffoldSlot.BottomBar, bottomBar))).measure(looseConstraints);
            // An empty bottom bar (0 by 0) switches the FAB offset, snackbar offset and bottom
            // padding over to inset-based values.
            boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
            Integer fabOffset = null;
            if (fabPlacement != null) {
                int fabHeight = fabPlacement.c;
                // With no bottom bar, or for position 3, the offset is spacing plus FAB height
                // plus bottom inset; otherwise it is bottom bar height plus FAB height plus
                // spacing. For example, bottom bar 80, FAB 56 and spacing 16 give 152.
                fabOffset = Integer.valueOf(bottomBarEmpty || fabPosition == 3 ? flowScope.roundToPx(fabSpacing) + fabHeight + scaffoldMeasurePolicy.getBottom(flowScope) : bottomBarPlaceable.height + fabHeight + flowScope.roundToPx(fabSpacing));
            }
            int snackbarOffset = 0;
            // The snackbar stacks above the FAB offset if there is a FAB, else above a non-empty
            // bottom bar, else above the bottom inset, and its own height is then added. For
            // example, no FAB, bottom bar 80 and snackbar 48 give 128; a zero-height snackbar
            // keeps 0.
            if (snackbarPlaceable.height != 0) {
                Integer bottomOffset = fabOffset != null ? fabOffset : bottomBarEmpty ? null : Integer.valueOf(bottomBarPlaceable.height);
                snackbarOffset = (bottomOffset != null ? bottomOffset.intValue() : scaffoldMeasurePolicy.getBottom(flowScope)) + snackbarPlaceable.height;
            }
            EventData insetsPadding = new EventData(scaffoldMeasurePolicy, flowScope);
            // An empty top or bottom bar falls back to the inset padding for that side; otherwise
            // the bar's pixel height, converted to dp, becomes that side's padding.
            float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPadding.topPadding() : flowScope.toDp(topBarPlaceable.height);
            float bottomPadding = bottomBarEmpty ? insetsPadding.bottomPadding() : flowScope.toDp(bottomBarPlaceable.height);
            // Start and end padding always come from the insets, resolved for the current layout
            // direction.
            float startPadding = LayoutModifiersKt.startPadding(insetsPadding, flowScope.getLayoutDirection());
            float endPadding = LayoutModifiersKt.endPadding(insetsPadding, flowScope.getLayoutDirection());
            GridCells innerPadding = new GridCells(startPadding, topPadding, endPadding, bottomPadding);
            // This is written before the main content is subcomposed, so the padding state already
            // holds this pass's values when that slot composes.
            scaffoldStateHolder.padding.setValue(innerPadding);
            Placeable contentPlaceable = ((Measurable) CollectionsKt.first(flowScope.subcompose(ScaffoldSlot.MainContent, mainContent))).measure(looseConstraints);
            // The layout spans the full max size, and every placeable and offset computed above is
            // handed to ScaffoldMeasureResult for placement.
            return flowScope.layout(width, height, Collections.emptyMap(), new ScaffoldMeasureResult(contentPlaceable, topBarPlaceable, snackbarPlaceable, width, scaffoldMeasurePolicy, flowScope, height, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffset));
        }
    }
}
