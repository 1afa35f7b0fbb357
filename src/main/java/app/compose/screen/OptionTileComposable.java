/*
 * Two composable bodies tied to one tile size, each skipping its work when shouldExecute declines.
 * Kind 0 draws an add-element button box. Any other kind emits a layout node, with a measure
 * policy built from center alignment, and draws a loading indicator sized from the tile inside it.
 */
package app.compose.screen;

import app.ui.components.ComponentsKt2;
import app.ui.components.OptionTileSize;

public final class OptionTileComposable implements vx.f_2 {
    public final int kind;
    public final OptionTileSize action;

    public OptionTileComposable(OptionTileSize optionTileSize, int i) {
        this.kind = i;
        this.action = optionTileSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Passes false as the first argument and a modifier tagged "AddElementButton"
                    // for Sentry. The trailing 6 and 4 are fixed flag values.
                    GenerateSettingsKt.AddElementButtonBox(false, this.action, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddElementButton"), composer, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                x9.g0_2 composerImpl2 = (x9.g0_2) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    na.i_2 alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    na.q_2 fillModifier = v8.i2_2.d(modifierCompanion, 1.0F);
                    na.q_2 taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OptionTile").then(fillModifier);
                    kb.a1_2 measurePolicy = v8.q_2.d(alignment, false);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int compositeKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    x9.l1_2 localMap = composerImpl2.getCurrentCompositionLocalMap();
                    na.q_2 materializedModifier = na.a_2.c(taggedModifier, composer);
                    mb.h_2.T.getClass();
                    mb.f_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the layout node inline and applies its policy, locals, key hash and modifier.
                    composerImpl2.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor, and
                    // on later passes the existing node is reused. startReusableNode must come
                    // before this and endNode after the indicator, so the indicator is emitted as
                    // the node's child.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    x9.q_2.I(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    x9.q_2.I(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    x9.q_2.I(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    x9.q_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    x9.q_2.I(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The indicator is tagged "OptionTile" and sized from action.size. The zeros
                    // and the trailing 0 and 7 are passed as fixed arguments.
                    ComponentsKt2.circularLoadingIndicator(0L, 0L, 0.0F, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OptionTile").then(v8.i2_2.l(modifierCompanion, this.action.size)), composer, 0, 7);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
