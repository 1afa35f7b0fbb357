/*
 * Holds the composable body for three segmented-control call sites in one class: each constructor
 * stores a different case number and packs its arguments into shared untyped fields, and invoke
 * dispatches on that number to a case method that casts the fields back. Case 0 builds the control
 * inline, remembering an interaction source, click action, semantics and measure policy, then
 * emits a root layout node holding a track, a bordered thumb and two content boxes. Cases 1 and 2
 * only forward the stored arguments to other composables with adjusted change flags.
 */
package app.ui.components;

import app.auth.model.Applier;
import app.billing4.ContentColors;
import app.border.BorderModifiers;
import app.border.BorderStroke;
import app.border.ContentLayout;
import app.compose.lambda.ContentState;
import app.composable.ComposableCache;
import app.controls.ComposeHelperKt;
import app.draw.ModifierChains;
import app.flow3.FlowSource;
import app.flow4.SharedFlowHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.BottomBarState;
import app.graphics.ErrorCode;
import app.graphics.ErrorCodes;
import app.imagepicker2.ComposeUtils;
import app.layout.LayoutHelper;
import app.layout.LayoutOptions;
import app.layout.SegmentState;
import app.layout.ShapeOptions;
import app.lazy.UnitValue;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierDefaults;
import app.modifier.ModifierKt;
import app.node.ComposeKey;
import app.node.ComposeMarker;
import app.node.ComposeNodeSetters;
import app.node.ComposeSetter;
import app.node.ObserveKey;
import app.payment.Utils;
import app.segment.CacheConfig;
import app.segment.CacheSpec;
import app.segment.SegmentColors;
import app.semantics.ClickHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKey;
import app.state8.ComposerKt;
import ea.LoweredComposeCalls;
import app.state8.CompositionLocalHolder;
import app.state8.ContentColorLocal;
import app.state8.StateFlowHolder;
import app.ui.compose3.DeferredAction;

/**
 * Composable lambda shared by three call sites; {@code caseIndex} selects which body runs.
 */
@SuppressWarnings("unchecked")
public final class SegmentedControlBodyLambda implements Function2 {

    /**
     * Set only by the constructors, to 0, 1 or 2; invoke sends 2 and any other value to
     * invokeCase2.
     */
    public final int caseIndex;

    /**
     * The remaining fields are shared by all three cases with different meanings, so their runtime
     * types depend on caseIndex; each case method casts them to what its constructor stored, and a
     * mismatch would throw ClassCastException.
     */
    public final Modifier modifier;
    public final Object config;
    public final Object colors;
    public final Object state;
    public final Object text;
    public final boolean selected;
    public final Object textStyle;
    public final Object trailingIcon;
    public final Object metrics;
    public final Function1 onSelect;
    public final int segmentCount;
    public final int selectedIndex;

    /**
     * Case 0 constructor: the label goes into text, the selection state into textStyle, the shape
     * into trailingIcon, the track modifier into config and the colors into metrics.
     */
    public SegmentedControlBodyLambda(Modifier modifier, boolean selected, Object colors, Object state, Function1 onSelect, String text, int segmentCount, int selectedIndex, StateFlowHolder textStyle, BottomBarState trailingIcon, Modifier config, SegmentedControlColors metrics) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
        this.state = state;
        this.onSelect = onSelect;
        this.text = text;
        this.segmentCount = segmentCount;
        this.selectedIndex = selectedIndex;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.config = config;
        this.metrics = metrics;
    }

    /**
     * Case 1 constructor; the stored types must match the casts in invokeCase1.
     */
    public SegmentedControlBodyLambda(CacheSpec config, Modifier modifier, CacheConfig colors, SegmentState state, LayoutOptions text, ShapeOptions textStyle, FlowSource trailingIcon, boolean selected, ContentLayout metrics, Function1 onSelect, int segmentCount, int selectedIndex) {
        this.caseIndex = 1;
        this.config = config;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.text = text;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.selected = selected;
        this.metrics = metrics;
        this.onSelect = onSelect;
        this.segmentCount = segmentCount;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Case 2 constructor; here config holds a CacheConfig and colors a SegmentColors, matching the
     * casts in invokeCase2.
     */
    public SegmentedControlBodyLambda(Modifier modifier, CacheConfig config, SegmentColors colors, SegmentState state, FlowSource text, boolean selected, ContentLayout textStyle, LayoutOptions trailingIcon, ShapeOptions metrics, Function1 onSelect, int segmentCount, int selectedIndex) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.config = config;
        this.colors = colors;
        this.state = state;
        this.text = text;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.selected = selected;
        this.metrics = metrics;
        this.onSelect = onSelect;
        this.segmentCount = segmentCount;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Composer and changed arrive untyped through Function2, so they are cast here once for
        // all cases; changed must be an Integer.
        switch (caseIndex) {
            case 0:
                return invokeCase0((Composer) composer, (Integer) changed);
            case 1:
                return invokeCase1((Composer) composer, (Integer) changed);
            default:
                return invokeCase2((Composer) composer, (Integer) changed);
        }
    }

    private Object invokeCase0(Composer composer, int changed) {
        String label = (String) this.text;
        StateFlowHolder selectionState = (StateFlowHolder) this.textStyle;
        BottomBarState shape = (BottomBarState) this.trailingIcon;
        Modifier trackModifier = (Modifier) this.config;
        SegmentedControlColors segmentColors = (SegmentedControlColors) this.metrics;

        // Bits 0 and 1 of changed equal 2 only when the caller reports nothing changed; otherwise
        // shouldRun is true and the body runs, and shouldExecute combines this with bit 0.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Applier applier = composerImpl.applier;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {

            // Remembered slots are read in a fixed order (interaction source, click action,
            // semantics, measure policy); each rememberedValue call reads the next slot, so
            // reordering or conditionally skipping one would hand later reads the wrong values.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds the empty marker, so a source comes from
            // createAndRegister; later passes use whatever the slot holds.
            SharedFlowHolder interactionSource = (SharedFlowHolder) (rememberedSource == empty ? ComposeUtils.createAndRegister(composerImpl) : rememberedSource);

            boolean isSelected = this.selected;
            boolean selectedChanged = composerImpl.changed(isSelected);
            Object colorsValue = this.colors;
            // The non-short-circuit | makes every changed call run, which matters because each
            // call also records its value for the next comparison.
            boolean colorsChanged = selectedChanged | composerImpl.changed(colorsValue);
            Object stateValue = this.state;
            boolean stateChanged = colorsChanged | composerImpl.changed(stateValue);
            Function1 selectCallback = this.onSelect;
            boolean clickInputsChanged = stateChanged | composerImpl.changedInstance(selectCallback);
            Object rememberedClick = composerImpl.rememberedValue();
            // Click action is remembered and recreated only when its inputs change.
            if (clickInputsChanged || rememberedClick == empty) {
                // The action captures the selected flag, colors, state and callback, so rebuilding
                // it when any of them changes keeps clicks using the current onSelect.
                rememberedClick = new DeferredAction(isSelected, colorsValue, stateValue, selectCallback);
                composerImpl.updateRememberedValue(rememberedClick);
            }

            // The cast assumes the slot was last written by the block above, in this or an earlier
            // composition.
            Function0 clickAction = (Function0) rememberedClick;
            Modifier clickableModifier = androidx.compose.foundation.b_2.b(this.modifier, interactionSource, null, false, null, null, clickAction, 28);

            boolean labelChanged = composerImpl.changedInstance(label);
            Object rememberedSemantics = composerImpl.rememberedValue();
            // The semantics object depends only on the label, so a different label instance
            // rebuilds it; it is then passed to ClickHelper.handle with true.
            if (labelChanged || rememberedSemantics == empty) {
                rememberedSemantics = new com.braze.ui.e_2(label, 26);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticsModifier = ClickHelper.handle(clickableModifier, true, (Function1) rememberedSemantics);

            int count = this.segmentCount;
            boolean countChanged = composerImpl.changed(count);
            int index = this.selectedIndex;
            // Count, selected index and the selection-state instance together decide the policy;
            // e.g. moving from index 0 to 1 of 2 segments makes changed(index) true and yields a
            // new SegmentedMeasurePolicy.
            boolean policyInputsChanged = countChanged | composerImpl.changed(index) | composerImpl.changedInstance(selectionState);
            Object rememberedPolicy = composerImpl.rememberedValue();
            // Measure policy is cached per segment-count/selection so it does not relayout needlessly.
            if (policyInputsChanged || rememberedPolicy == empty) {
                rememberedPolicy = new SegmentedMeasurePolicy(count, index, selectionState);
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            ContentState measurePolicy = (ContentState) rememberedPolicy;

            // The root modifier is a tag modifier followed by the click and semantics chain, so
            // both apply at the root node that holds the whole control.
            Modifier rootModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(semanticsModifier);
            // The compound key hash, current composition locals and materialized modifier are read
            // before the node starts and written into it below.
            int rootHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalHolder rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierKt.materialize(rootModifier, composer);
            ComposeMarker nodeMarker = ComposeMarker.marker;
            ComposeKey nodeFactory = ComposeNodeSetters.nodeKey;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its setters run.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // Values are applied through their setters in a fixed order: measure policy, locals,
            // key hash, observe key, then modifier; the two boxes below repeat this order.
            LoweredComposeCalls.setNode(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
            LoweredComposeCalls.setNode(composer, rootLocals, setCompositionLocals);
            Integer rootHashValue = rootHash;
            ComposeSetter setCompoundKeyHash = ComposeNodeSetters.setCompoundKeyHash;
            LoweredComposeCalls.setNode(composer, rootHashValue, setCompoundKeyHash);
            ObserveKey observeKey = ComposeNodeSetters.setObserveKey;
            ComposerKt.observeKey(composer, observeKey);
            ComposeSetter setModifier = ComposeNodeSetters.setModifier;
            LoweredComposeCalls.setNode(composer, rootMaterialized, setModifier);

            // Track background.
            Modifier trackTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The track modifier chains the shape onto the companion, then the caller's track
            // modifier, and withBorder combines it with trackColor before layoutContent places it
            // inside the root.
            Modifier trackShape = ModifierChains.chainWith(companion, shape).then(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(trackModifier));
            // The three colors are read once and reused: trackColor for the track, and
            // contentColor and selectedContentColor for the two boxes below.
            long trackColor = segmentColors.trackColor;
            long contentColor = segmentColors.contentColor;
            long selectedContentColor = segmentColors.selectedContentColor;
            ErrorCode defaultShape = ErrorCodes.defaultCode;
            LayoutHelper.layoutContent(trackTag.then(BorderModifiers.withBorder(trackShape, trackColor, defaultShape).then(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(companion))), composer, 0);

            // Thumb with its border.
            Modifier thumbTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
            Modifier thumbShape = ModifierChains.chainWith(companion, shape);
            Modifier thumbBorderTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
            BorderStroke thumbBorder = segmentColors.thumbBorder;
            // The thumb reuses the same shape, adds a stroke built from thumbBorder's width and
            // brush, and withBorder combines the result with thumbColor.
            LayoutHelper.layoutContent(thumbTag.then(BorderModifiers.withBorder(thumbShape.then(thumbBorderTag.then(BorderModifiers.withStroke(companion, thumbBorder.width, thumbBorder.brush, shape))), segmentColors.thumbColor, defaultShape)), composer, 0);

            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
            Alignment center = ModifierDefaults.center;
            // Both content boxes use a centered box policy from LayoutHelper.boxFor and a
            // materialized companion modifier, so they differ only in the color they provide and
            // their content lambda.
            ContentState firstBoxPolicy = LayoutHelper.boxFor(center, false);
            int firstBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalHolder firstBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier firstBoxModifier = ModifierKt.materialize(companion, composer);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            LoweredComposeCalls.setNode(composer, firstBoxPolicy, setMeasurePolicy);
            LoweredComposeCalls.setNode(composer, firstBoxLocals, setCompositionLocals);
            // applyCompoundHash takes the key-hash setter and the observe key together, covering
            // the two steps the root node did separately.
            Utils.applyCompoundHash(firstBoxHash, composer, setCompoundKeyHash, composer, observeKey);
            LoweredComposeCalls.setNode(composer, firstBoxModifier, setModifier);

            // The two boxes get opposite colors: when isSelected is true the first provides
            // selectedContentColor and the second contentColor; when false they swap.
            long firstBoxColor = isSelected ? selectedContentColor : contentColor;
            ContentColorLocal localContentColor = ContentColors.LocalContentColor;
            // The content color is provided as a local around a lambda wrapped by
            // ComposableCache.cachedLambda under a constant key; the second box uses a different
            // key and lambda variant.
            ComposerKt.provideLocal(Utils.createTimedRequest(firstBoxColor, localContentColor), ComposableCache.cachedLambda(974716598, new ContentLambda(9, (byte) 0), composer), composer, 56);
            // Closes the first box node, so the second box below is emitted as its sibling under
            // the root.
            composerImpl.endNode(true);

            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
            ContentState secondBoxPolicy = LayoutHelper.boxFor(center, false);
            int secondBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalHolder secondBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier secondBoxModifier = ModifierKt.materialize(companion, composer);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            LoweredComposeCalls.setNode(composer, secondBoxPolicy, setMeasurePolicy);
            LoweredComposeCalls.setNode(composer, secondBoxLocals, setCompositionLocals);
            Utils.applyCompoundHash(secondBoxHash, composer, setCompoundKeyHash, composer, observeKey);
            LoweredComposeCalls.setNode(composer, secondBoxModifier, setModifier);

            ComposerKt.provideLocal(Utils.createTimedRequest(!isSelected ? selectedContentColor : contentColor, localContentColor), ComposableCache.cachedLambda(993143351, new ContentLambda(10, (byte) 0), composer), composer, 56);
            composerImpl.endNode(true);
            // The second endNode closes the root node opened above, whose content includes the
            // track, thumb and both boxes.
            composerImpl.endNode(true);
        } else {
            // When skipped, the whole group is jumped over, so no remembered slot or node is
            // touched and the previous output stays.
            composerImpl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to ComposeHelperKt.renderSegmentedControl in its parameter order; segmentCount with
     * bit 0 set is run through updateChangedFlags to form the changed flags, and selectedIndex is
     * passed unchanged as the last argument.
     */
    private Object invokeCase1(Composer composer, int changed) {
        CacheSpec cacheSpec = (CacheSpec) this.config;
        CacheConfig cacheConfig = (CacheConfig) this.colors;
        SegmentState segmentState = (SegmentState) this.state;
        LayoutOptions layoutOptions = (LayoutOptions) this.text;
        ShapeOptions shapeOptions = (ShapeOptions) this.textStyle;
        FlowSource flowSource = (FlowSource) this.trailingIcon;
        ContentLayout contentLayout = (ContentLayout) this.metrics;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.segmentCount | 1);
        ComposeHelperKt.renderSegmentedControl(cacheSpec, this.modifier, cacheConfig, segmentState, layoutOptions, shapeOptions, flowSource, this.selected, contentLayout, this.onSelect, composer, updatedFlags, this.selectedIndex);
        return UnitValue.INSTANCE;
    }

    /**
     * Works like case 1 but forwards to another composable, and both segmentCount (with bit 0 set)
     * and selectedIndex go through updateChangedFlags.
     */
    private Object invokeCase2(Composer composer, int changed) {
        CacheConfig cacheConfig = (CacheConfig) this.config;
        SegmentColors colors = (SegmentColors) this.colors;
        SegmentState state = (SegmentState) this.state;
        FlowSource text = (FlowSource) this.text;
        ContentLayout textStyle = (ContentLayout) this.textStyle;
        LayoutOptions elevation = (LayoutOptions) this.trailingIcon;
        ShapeOptions icon = (ShapeOptions) this.metrics;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.segmentCount | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex);
        com.launchdarkly.sdk.android.a1_2.b(this.modifier, cacheConfig, colors, state, text, this.selected, textStyle, elevation, icon, this.onSelect, composer, updatedFlags, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}
