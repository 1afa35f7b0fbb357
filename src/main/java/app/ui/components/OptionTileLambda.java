/*
 * Draws one of two tiles sized by a captured OptionTileSize. Kind 0 builds a full-width box
 * holding a loading placeholder as wide as the tile, and any other kind shows an add-element tile.
 * Both branches run their body only when composerImpl.O accepts the low bits of p2; otherwise they
 * call R.
 */
package app.ui.components;

import app.generate.settings.GenerateSettingsKt;

public final class OptionTileLambda implements ux.f_2 {
    /**
     * 0 selects the loading layout, and every other value selects the add-element tile.
     */
    public final int kind;
    public final OptionTileSize tileSize;

    public OptionTileLambda(OptionTileSize tileSize, int kind) {
        this.kind = kind;
        this.tileSize = tileSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = (Integer) p2;
                int dirtyBit = intValue & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                // For example, p2 = 3 passes 1 and true to O, and p2 = 2 passes 0 and false.
                if (composerImpl.shouldExecute((intValue & 3) != 2, dirtyBit)) {
                    ua.i_2 alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                    ua.n_2 companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f);
                    androidx.compose.ui.Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OptionTile").then(fillWidth);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The composer's T field is reduced to an int with Long.hashCode and later
                    // stored under androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash().
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    ea.s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, taggedModifier);
                    tb.h_2.k0.getClass();
                    tb.f_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // a0 opens the sequence that p(true) closes once the placeholder has been
                    // emitted. The node setup and the child placeholder both sit between those two
                    // calls.
                    composerImpl.startReusableNode();
                    // Create the layout node when inserting, otherwise reuse the existing one
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, local map, key hash and materialized modifier are stored
                    // through the tb.g_2 setters. E with androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion() runs between the key hash and
                    // the modifier.
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ea.s_2.I(composer, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ea.s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The placeholder gets its own "OptionTile" tag and takes its width from
                    // tileSize, while the outer box fills the width. 0L, 0L and 0.0f are passed
                    // with the fixed ints 0 and 7.
                    TextFieldComposables.LoadingPlaceholder(0L, 0L, 0.0f, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OptionTile").then(c9.r2_2.l(companion, this.tileSize.width)), composer, 0, 7);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = (Integer) p2;
                int dirtyBit = intValue & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, dirtyBit)) {
                    androidx.compose.ui.Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddElementButton");
                    // Only tileSize comes from the captured state here; false and the ints 6 and 4
                    // are fixed.
                    GenerateSettingsKt.AddElementTile(false, this.tileSize, taggedModifier, composer, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
