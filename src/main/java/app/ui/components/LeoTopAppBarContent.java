/*
 * Emits the node tree of a top app bar: an outer box holding a column for the caller's top
 * content, then a second column with the app bar, a divider and the bottom content. Each node is
 * opened the same way, either created from one shared constructor or reused, then given measure
 * policy, locals, composite key and modifier through shared setters, and is closed later by
 * p(true). The glass-effect flag decides how both columns' base modifiers are built, and a cached
 * callback built from barHeightState goes into the bar column's modifier. When composerImpl.O
 * returns false, R is called and no node is emitted.
 */
package app.ui.components;

import app.core2.SharedComposablesKt;
import app.ui.panel.a8_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LeoTopAppBarContent implements ux.f_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean glassEffectEnabled;
    /**
     * Handed to a LeoStateUpdater callback on the bar column; a different instance causes that
     * callback to be rebuilt.
     */
    public final androidx.compose.runtime.MutableIntState barHeightState;
    public final ComposableLambda topContent;
    public final ux.f_2 title;
    public final ComposableLambda navigationIcon;
    public final ux.g_2 actions;
    public final androidx.compose.foundation.layout.WindowInsets windowInsets;
    public final a8_2 colors;
    public final z9.v3_2 scrollBehavior;
    public final float dividerThickness;
    public final long dividerColor;
    public final ux.g_2 bottomContent;

    public LeoTopAppBarContent(androidx.compose.ui.Modifier modifier, boolean glassEffectEnabled, androidx.compose.runtime.MutableIntState barHeightState, ComposableLambda topContent,
            ux.f_2 title, ComposableLambda navigationIcon, ux.g_2 actions, androidx.compose.foundation.layout.WindowInsets windowInsets, a8_2 colors,
            z9.v3_2 scrollBehavior, float dividerThickness, long dividerColor, ux.g_2 bottomContent) {
        this.modifier = modifier;
        this.glassEffectEnabled = glassEffectEnabled;
        this.barHeightState = barHeightState;
        this.topContent = topContent;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.dividerThickness = dividerThickness;
        this.dividerColor = dividerColor;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        Integer scopeFlags = 6;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ea.j0_2 composerImpl = (ea.j0_2) composer;
        lx.f_2 applier = composerImpl.a;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
            // Outer box node
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // Each node reads its key from composerImpl.getCompositeKeyHashCode() just before it is opened; the box, top
            // column and bar column each compute their own copy.
            int boxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            ea.s1_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ua.n_2 companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            tb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every open step like this one needs a matching p(true) later; the outer box is
            // closed last, after both columns.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            tb.e_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ea.s_2.I(composer, boxPolicy, setMeasurePolicy);
            tb.e_2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ea.s_2.I(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            tb.e_2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ea.s_2.I(composer, boxKeyValue, setCompositeKey);
            tb.d_2 applyCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ea.s_2.E(composer, applyCompositeKey);
            tb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ea.s_2.I(composer, boxModifier, setModifier);
            androidx.compose.ui.Modifier columnTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
            androidx.compose.ui.Modifier innerTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
            androidx.compose.ui.Modifier modifier = this.modifier;
            boolean glassEffectEnabled = this.glassEffectEnabled;
            androidx.compose.ui.Modifier baseModifier;
            // Each branch opens a group with its own X key and closes it with p(false), so nesting
            // stays balanced whichever branch runs; keep each pair together when editing.
            if (glassEffectEnabled) {
                composerImpl.startReplaceGroup(-1328432616);
                // With the glass effect on, the base is built from the empty companion modifier
                // rather than the caller's modifier; with it off the caller's modifier is the
                // base.
                baseModifier = SharedComposablesKt.withStateModifier(companion, null, composer, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1328432013);
                composerImpl.endReplaceGroup();
                baseModifier = modifier;
            }
            // The caller's modifier and the chosen base both reach ifGlassEffectEnabled, and its
            // result builds the top column; the bar column below never receives the caller's
            // modifier.
            androidx.compose.ui.Modifier columnModifier = columnTag.c(SharedComposablesKt.ifGlassEffectEnabled(modifier, innerTag.c(baseModifier), io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"), composer, 2));
            // Column holding the top content
            c9.f_2 arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            ua.g_2 alignment = androidx.compose.ui.Alignment.Companion.getStart();
            c9.a0_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            ea.s1_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ea.s_2.I(composer, columnPolicy, setMeasurePolicy);
            ea.s_2.I(composer, columnLocals, setLocals);
            e9.l_2.u(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
            ea.s_2.I(composer, columnMaterialized, setModifier);
            ComposableLambda topContent = this.topContent;
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            topContent.invoke(columnScope, composer, scopeFlags);
            // Closes the top-content column so the bar column becomes its sibling inside the box
            // instead of its child.
            composerImpl.endNode();
            androidx.compose.ui.Modifier barTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
            androidx.compose.runtime.MutableIntState barHeightState = this.barHeightState;
            boolean stateChanged = composerImpl.changed(barHeightState);
            Object heightCallback = composerImpl.rememberedValue();
            // The callback is rebuilt and stored through h0 only when f reports barHeightState
            // changed or L returns the Composer.Empty marker; otherwise the object L returned is used.
            if (stateChanged || heightCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                heightCallback = new LeoStateUpdater(barHeightState, 1);
                composerImpl.updateRememberedValue(heightCallback);
            }
            // The height callback wrapped by rb.h0_2.p is always part of the chain; chooseModifier
            // receives the glass flag with a withSecondaryStateModifier result, and the whole
            // chain passes through ifGlassEffectEnabled.
            androidx.compose.ui.Modifier barModifier = barTag.c(SharedComposablesKt.ifGlassEffectEnabled(rb.h0_2.p(companion, (ux.d_2) heightCallback),
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar")
                    .c(SharedComposablesKt.chooseModifier(companion, glassEffectEnabled, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar").then(SharedComposablesKt.withSecondaryStateModifier(companion, null, composer, 390, 1)),
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"))), io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"), composer, 2));
            // Column holding the app bar, the divider and the bottom content
            c9.a0_2 barPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int barKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            ea.s1_2 barLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier barMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ea.s_2.I(composer, barPolicy, setMeasurePolicy);
            ea.s_2.I(composer, barLocals, setLocals);
            e9.l_2.u(barKey, composer, setCompositeKey, composer, applyCompositeKey);
            ea.s_2.I(composer, barMaterialized, setModifier);
            androidx.compose.ui.Modifier appBarModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar").then(companion);
            // Children are emitted as app bar, divider, then bottom content, which fixes their
            // order inside the column; the bar gets a fixed 0.0F between actions and windowInsets.
            z9.q_2.b(this.title, appBarModifier, this.navigationIcon, this.actions, 0.0F, this.windowInsets, this.colors, this.scrollBehavior, composer, 48);
            androidx.compose.ui.Modifier.d(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"), this.dividerThickness, this.dividerColor, composer, 0, 1);
            // bottomContent gets the same column scope object and flag value 6 as topContent.
            this.bottomContent.invoke(columnScope, composer, scopeFlags);
            // The first p(true) closes the bar column and the second the outer box; dropping
            // either leaves the box open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
