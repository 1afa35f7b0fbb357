/*
 * Serves three unrelated callers through one class: caseIndex, fixed by whichever constructor ran,
 * picks the branch of invoke and decides how the shared Object fields are cast back. Case 0 lays
 * out a two-segment control inline: a clickable outer node holding a background, a bordered
 * indicator and two centered segments whose content colors swap with isSelected. Cases 1 and 2
 * only forward their stored values, the composer and flags derived from index and count to two
 * outside functions. Because each constructor puts different kinds of values into the same fields,
 * a field name says nothing reliable about its content outside its own case.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SegmentedControlLambda implements ux.f_2 {
    /**
     * Always 0, 1 or 2, set only by the constructors and read only by invoke to choose a branch
     * and its matching casts.
     */
    public final int caseIndex;
    public final Object contentLabel;
    public final androidx.compose.ui.Modifier modifier;
    public final Object colors;
    public final Object icon;
    public final Object text;
    public final Object theme;
    public final Object height;
    public final Object shape;
    public final ux.d_2 onClick;
    /**
     * In case 0, index and count are layout inputs for ProgressLayoutPolicy. In cases 1 and 2,
     * index becomes the changed flags, and count is either passed raw (case 1) or through updateChangedFlags
     * (case 2).
     */
    public final int count;
    public final int index;
    public final boolean isSelected;

    /**
     * Case 0 layout: strategy is kept in icon, the androidx.compose.ui.graphics.Shape clip shape in theme, the content modifier
     * in contentLabel and the color set in colors. shape and height hold the two values the click
     * handler chooses between.
     */
    public SegmentedControlLambda(androidx.compose.ui.Modifier modifier, boolean isSelected, Object shape, Object height,
                                ux.d_2 onClick, String text, int index, int count, ea.v2_2 strategy,
                                androidx.compose.ui.graphics.Shape context, androidx.compose.ui.Modifier contentModifier, LeoSegmentedControlColors style) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.shape = shape;
        this.height = height;
        this.onClick = onClick;
        this.text = text;
        this.index = index;
        this.count = count;
        this.icon = strategy;
        this.theme = context;
        this.contentLabel = contentModifier;
        this.colors = style;
    }

    /**
     * Case 1 stores its arguments for a later call to com.launchdarkly.sdk.android.z0_2.b. The
     * casts in invoke's case 1 must follow exactly this field placement.
     */
    public SegmentedControlLambda(androidx.compose.foundation.lazy.grid.GridCells.Fixed cells, androidx.compose.ui.Modifier modifier, f9.v_2 state, androidx.compose.foundation.layout.PaddingValues padding,
                                  c9.k_2 horizontal, c9.h_2 vertical, y8.u0 fling, boolean isSelected,
                                  w8.h_2 effect, ux.d_2 onClick, int index, int count) {
        this.caseIndex = 1;
        this.contentLabel = cells;
        this.modifier = modifier;
        this.shape = state;
        this.height = padding;
        this.text = horizontal;
        this.icon = vertical;
        this.theme = fling;
        this.isSelected = isSelected;
        this.colors = effect;
        this.onClick = onClick;
        this.index = index;
        this.count = count;
    }

    /**
     * Case 2 holds the same kinds of values as case 1 but spread over different fields, for
     * e00.g_2.b. Moving a value here without changing the default branch of invoke makes its cast
     * throw a ClassCastException.
     */
    public SegmentedControlLambda(androidx.compose.ui.Modifier modifier, f9.v_2 state, f9.c_2 cells, androidx.compose.foundation.layout.PaddingValues padding,
                                  y8.u0 fling, boolean isSelected, w8.h_2 effect, c9.k_2 horizontal,
                                  c9.h_2 vertical, ux.d_2 onClick, int index, int count) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.contentLabel = state;
        this.shape = cells;
        this.height = padding;
        this.text = fling;
        this.isSelected = isSelected;
        this.icon = effect;
        this.theme = horizontal;
        this.colors = vertical;
        this.onClick = onClick;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseIndex) {
            case 0: {
                String label = (String)text;
                ea.v2_2 strategy = (ea.v2_2)icon;
                androidx.compose.ui.graphics.Shape clipShape = (androidx.compose.ui.graphics.Shape)theme;
                androidx.compose.ui.Modifier contentModifier = (androidx.compose.ui.Modifier)contentLabel;
                LeoSegmentedControlColors style = (LeoSegmentedControlColors)colors;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                int value = ((Number)o1).intValue();
                // shouldRun is false only when the two low bits equal 2. For example, value 6
                // gives 6 & 3 = 2, so shouldRun is false, while value 5 gives shouldRun true and
                // forced 1. composerImpl.O then decides between drawing and calling R.
                boolean shouldRun = (value & 3) != 2;
                int forced = value & 1;

                ea.j0_2 composerImpl = (ea.j0_2)composer;

                lx.f_2 applier = composerImpl.a;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Object remembered = composerImpl.rememberedValue();
                    ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A new interaction source comes from l2.a_2.a only when the read value is the
                    // Composer.Empty sentinel; otherwise the value read through L is reused.
                    a9.l_2 interactionSource = (a9.l_2)(remembered == empty ? l2.a_2.a(composerImpl) : remembered);
                    boolean isSelected = this.isSelected;

                    // The click handler is rebuilt when the selection, either value or the callback changes.
                    boolean clickChanged = composerImpl.changed(isSelected);
                    Object selectedValue = shape;
                    // The checks are joined with the non-short-circuit | so that every one is
                    // evaluated on each pass, not only those before the first true.
                    clickChanged = clickChanged | composerImpl.changedInstance(selectedValue);
                    Object unselectedValue = height;
                    clickChanged = clickChanged | composerImpl.changedInstance(unselectedValue);
                    ux.d_2 onClick = this.onClick;
                    clickChanged = clickChanged | composerImpl.changed(onClick);
                    Object clickAction = composerImpl.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        // On click this passes shape when isSelected is true and height when it is
                        // false to onClick. The same tap therefore reports a different value
                        // depending on the current selection.
                        clickAction = new CallbackLambda(isSelected, selectedValue, unselectedValue, onClick);
                        composerImpl.updateRememberedValue(clickAction);
                    }

                    // The incoming modifier is wrapped with the interaction source and the cached
                    // click action. This result, not modifier, is what the outer node is built
                    // from.
                    androidx.compose.ui.Modifier result = androidx.compose.foundation.b_2.b(modifier, interactionSource, null, false, null, null, (ux.a_2)clickAction, 28);

                    boolean labelChanged = composerImpl.changed(label);
                    Object semantics = composerImpl.rememberedValue();
                    if (labelChanged || semantics == empty) {
                        // Cached the same way as the click action: rebuilt only when label differs
                        // from the last pass or nothing is stored yet.
                        semantics = new StateResetAction(label, 1);
                        composerImpl.updateRememberedValue(semantics);
                    }

                    result = bc.r_2.a(result, true, (ux.d_2)semantics);

                    int index = this.index;
                    boolean layoutChanged = composerImpl.changed(index);
                    int count = this.count;
                    layoutChanged = layoutChanged | composerImpl.changed(count) | composerImpl.changed(strategy);
                    Object policy = composerImpl.rememberedValue();
                    if (layoutChanged || policy == empty) {
                        // This policy is later set on the outer node through androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(). It is
                        // rebuilt when index, count or strategy differ from the last pass.
                        policy = new ProgressLayoutPolicy(index, count, strategy);
                        composerImpl.updateRememberedValue(policy);
                    }
                    androidx.compose.ui.layout.MeasurePolicy layoutPolicy = (androidx.compose.ui.layout.MeasurePolicy)policy;

                    result = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(result);

                    // Opens the outer node. The key hash, the local map and the modifier from
                    // ua.a_2.c are taken before a0; afterwards the node is created with
                    // nodeFactory when S is true, and k0 is called otherwise.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    ea.s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier nodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, result);
                    tb.h_2.k0.getClass();
                    tb.f_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    tb.e_2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setters run in a fixed order: policy, local map, key hash, the children
                    // step, then the modifier. Each segment below repeats this order, with
                    // e9.l_2.u covering the key hash and children steps.
                    ea.s_2.I(composer, layoutPolicy, setPolicy);
                    tb.e_2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ea.s_2.I(composer, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    tb.e_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ea.s_2.I(composer, keyHashValue, setKeyHash);
                    tb.d_2 setChildren = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ea.s_2.E(composer, setChildren);
                    tb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ea.s_2.I(composer, nodeModifier, setModifier);

                    // Background of the whole control.
                    androidx.compose.ui.Modifier tag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
                    ua.n_2 base = androidx.compose.ui.Modifier.Companion;
                    // contentModifier is chained after the clip to clipShape, and the container
                    // color is applied on top with the rectangle shape RectangleShape.
                    androidx.compose.ui.Modifier clipped = xa.h_2.c(base, clipShape).c(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(contentModifier));
                    // All three colors come from the LeoSegmentedControlColors held in colors.
                    // containerColor fills the background, and the other two are assigned to the
                    // segments.
                    long containerColor = style.containerColor;
                    long unselectedColor = style.unselectedContentColor;
                    long selectedColor = style.selectedContentColor;
                    ab.q0_2 rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.layout.BoxKt.Box(tag.c(w8.l_2.f(clipped, containerColor, rectangle).c(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl").then(base))), composer, 0);

                    // Bordered indicator.
                    androidx.compose.ui.Modifier indicatorTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
                    androidx.compose.ui.Modifier indicatorClip = xa.h_2.c(base, clipShape);
                    androidx.compose.ui.Modifier borderTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
                    w8.s_2 border = style.indicatorBorder;
                    // The indicator uses the same clipShape as the background, with its border
                    // from style.indicatorBorder and its fill from style.indicatorColor. Unlike
                    // the background, it does not receive contentModifier.
                    androidx.compose.foundation.layout.BoxKt.Box(indicatorTag.c(w8.l_2.f(indicatorClip.c(borderTag.c(w8.l_2.h(base, border.a, border.b, clipShape))), style.indicatorColor, rectangle)), composer, 0);

                    // First segment.
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
                    ua.i_2 center = androidx.compose.ui.Alignment.Companion.getCenter();
                    // Each segment gets a fresh policy from maybeCachedBoxMeasurePolicy with center and false on
                    // every pass, rather than a cached one like the outer node's.
                    androidx.compose.ui.layout.MeasurePolicy firstPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int firstKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    ea.s1_2 firstLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier firstModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ea.s_2.I(composer, firstPolicy, setPolicy);
                    ea.s_2.I(composer, firstLocalMap, setLocalMap);
                    e9.l_2.u(firstKeyHash, composer, setKeyHash, composer, setChildren);
                    ea.s_2.I(composer, firstModifier, setModifier);

                    // With isSelected true, the first segment gets selectedColor and the second
                    // gets unselectedColor; with false, the two colors swap.
                    long firstColor = isSelected ? selectedColor : unselectedColor;
                    ea.v_2 localContentColor = z9.x0_2.a;
                    // The chosen color is bound to z9.x0_2.a and handed to ea.s_2.a together with
                    // content from rememberComposableLambda. That content is keyed by a fixed integer that differs
                    // between the two segments.
                    ea.s_2.a(e9.l_2.h(firstColor, localContentColor), ComposableLambdaKt.rememberComposableLambda(974716598, true, new a1.c_2(23, (byte) 0), composer, 0), composer, 56);

                    // Three a0 openings are matched by three p(true) calls: this one ends the
                    // first segment, and the two at the end close the second segment and then the
                    // outer node.
                    composerImpl.endNode();

                    // Second segment.
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseSegmentedControl");
                    androidx.compose.ui.layout.MeasurePolicy secondPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int secondKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    ea.s1_2 secondLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier secondModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ea.s_2.I(composer, secondPolicy, setPolicy);
                    ea.s_2.I(composer, secondLocalMap, setLocalMap);
                    e9.l_2.u(secondKeyHash, composer, setKeyHash, composer, setChildren);
                    ea.s_2.I(composer, secondModifier, setModifier);

                    ea.s_2.a(e9.l_2.h(!isSelected ? selectedColor : unselectedColor, localContentColor), ComposableLambdaKt.rememberComposableLambda(993143351, true, new a1.c_2(24, (byte) 0), composer, 0), composer, 56);

                    composerImpl.endNode();
                    // Closes the outer node opened before the background was added.
                    composerImpl.endNode();
                }
                else {
                    // Reached when O returns false. Nothing is laid out, and no stored value is
                    // read or written.
                    composerImpl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.GridCells.Fixed cells = (androidx.compose.foundation.lazy.grid.GridCells.Fixed)this.contentLabel;
                f9.v_2 state = (f9.v_2)this.shape;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues)this.height;
                c9.k_2 horizontal = (c9.k_2)this.text;
                c9.h_2 vertical = (c9.h_2)this.icon;
                y8.u0 fling = (y8.u0)this.theme;
                w8.h_2 effect = (w8.h_2)this.colors;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                // index serves as the changed-flags source: bit 0 is set before updateChangedFlags, and
                // count goes through unchanged as the last argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                com.launchdarkly.sdk.android.z0_2.b(cells, this.modifier, state, padding, horizontal, vertical, fling, this.isSelected, effect, this.onClick, composer, changed, this.count);

                break;
            }
            default: {
                f9.v_2 state = (f9.v_2)this.contentLabel;
                f9.c_2 cells = (f9.c_2)this.shape;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues)this.height;
                y8.u0 fling = (y8.u0)this.text;
                w8.h_2 effect = (w8.h_2)this.icon;
                c9.k_2 horizontal = (c9.k_2)this.theme;
                c9.h_2 vertical = (c9.h_2)this.colors;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                // Unlike case 1, count also passes through updateChangedFlags instead of being forwarded
                // raw.
                int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count);
                e00.g_2.b(this.modifier, state, cells, padding, fling, this.isSelected, effect, horizontal, vertical, this.onClick, composer, changed, defaults);

                break;
            }
        }

        // Cases 1 and 2 break out to this shared return, while case 0 returns from inside its own
        // block.
        return kotlin.Unit.INSTANCE;
    }
}
