/*
 * Provides a composable body with two variants picked by constructor. The (item, callback,
 * changed) constructor makes variant 1, which re-renders FenveLiaKt.showReferenceActionBar for the
 * item. The (callback, item) constructor makes variant 0, which emits a full-size centred box that
 * is tagged for Sentry and takes the callback in its modifier chain. That box shows the item's
 * media as either a video player or an image.
 */
package app.fenvelia;

import app.composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.guidance.DispatchFunction2;
import app.imagepicker2.ComposeUtils;
import app.layout.BoxLayout;
import app.layout.SizeModifiers;
import app.lazy.UnitValue;
import app.measure.MeasurePolicy;
import app.measure.ScaleMode;
import app.measure.ScaleModes;
import app.modifiers.Alignment;
import androidx.compose.ui.Modifier;
import app.modifiers.ModifierCompanion;
import app.modifiers.ModifierDefaults;
import app.modifiers.Modifiers;
import app.nodes.NodeFactory;
import app.nodes.NodeUpdaters;
import app.remoteflags.RemoteFlagImage;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ea.LoweredComposeCalls;
import runtime.ComposerHelpers;
import app.state8.LocalValueMap;
import app.ui.components.ComponentsKt2;
import app.ui5.SpacingSize;

public final class MediaPreviewDialog implements Function2 {
    public final int variant;
    public final FenveLiaItem item;
    public final Function0 onDismiss;

    public MediaPreviewDialog(FenveLiaItem pickerItem, Function0 function, int changed) {
        this.variant = 1;
        this.item = pickerItem;
        this.onDismiss = function;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Bits 0 and 1 of changed tell whether the inputs may differ, and a value of 2 in
                // those bits means nothing changed. For example, changed 2 gives paramsChanged
                // false and forceBit 0, so the composer may skip; changed 1 gives true and 1.
                boolean paramsChanged = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When execution is skipped, the else branch calls skipToGroupEnd and keeps what
                // was emitted before.
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    Alignment alignment = ModifierDefaults.centerAlignment;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
                    // Modifier order is significant in Compose, so the chain is built in this
                    // order: fill size first, then the Small spacing modifier labelled radius,
                    // then the call that takes onDismiss.
                    Modifier clickableModifier = androidx.compose.foundation.b_2.c(ComposeUtils.applyDpModifier(SpacingSize.Small, "radius", fillModifier), false, null, null, this.onDismiss, 15);
                    // The Sentry tag comes first in the chain, and the rest is appended after it
                    // with then.
                    Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaPreviewDialog").then(clickableModifier);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then applied to it below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    LocalValueMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(taggedModifier, composer);
                    NodeFactory factory = NodeUpdaters.constructor;
                    // Emits the box node that hosts the preview.
                    composerImpl.startReusableNode();
                    // When inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals and key hash are set first, then finishNode runs,
                    // and only after that is the modifier set.
                    LoweredComposeCalls.setNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer, localValues, NodeUpdaters.setLocals);
                    LoweredComposeCalls.setNode(composer, hashCode, NodeUpdaters.setKeyHash);
                    ComposerHelpers.applyNode(composer, NodeUpdaters.finishNode);
                    LoweredComposeCalls.setNode(composer, materialized, NodeUpdaters.setModifier);
                    FenveLiaItem pickerItem = this.item;
                    // isVideo picks the branch. Each branch has its own replace-group key, so
                    // switching between video and image replaces the group instead of reusing the
                    // other branch's slots.
                    if (pickerItem.isVideo) {
                        composerImpl.startReplaceGroup(1750506258);
                        // The content argument is a DispatchFunction2 built from 24 and the item,
                        // stored through ComposableLambdas.remember under a fixed key.
                        ComponentsKt2.VideoPlayer(pickerItem.mediaUrl, ComposableLambdas.remember(-1203485751, new DispatchFunction2(24, pickerItem), composer), false, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaPreviewDialog"), io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaPreviewDialog"), false, true, false, false, true, true, null, null, null, null, null, composer, 14156208, 54, 127800);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1751111812);
                        String mediaUrl = pickerItem.mediaUrl;
                        ScaleMode scaleMode = ScaleModes.crop;
                        Modifier imageModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
                        // The image branch shows mediaUrl with ScaleModes.crop and a fill-size
                        // modifier, tagged with the same Sentry name as the box.
                        RemoteFlagImage.show(mediaUrl, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaPreviewDialog").then(imageModifier), null, scaleMode, null, composer, 1573296, 1976);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode, and must run after either media
                    // branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Any variant other than 0 re-renders the action bar with flags built from 1; the
                // incoming changed value is not read.
                FenveLiaKt.showReferenceActionBar(this.item, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The argument order (callback, item) selects variant 0, the box preview.
     */
    public MediaPreviewDialog(Function0 function, FenveLiaItem pickerItem) {
        this.variant = 0;
        this.onDismiss = function;
        this.item = pickerItem;
    }
}
