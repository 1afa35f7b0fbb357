/*
 * Renders a row with a label followed by a one-line summary of the current visibility, as a
 * Compose content lambda. The summary is chosen in order. A disabled message is shown when
 * isDisabled is set. Otherwise a public message is shown when isPublic holds true, then a private
 * message when isPrivateState holds true. Failing all three, a partial message counts how many
 * selections are true out of their total. Both MutableState values are read during composition, so
 * a change to either one recomposes this content.
 */
package app.generation.ui;

import ai.leonardo.leonardo.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import app.state8.CompositionLocalHolder;
import androidx.compose.runtime.MutableState;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt2;

import io.sentry.compose.SentryModifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import layout.RowColumnMeasurePolicy;
import layout.RowMeasurePolicy;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierDefaults;
import modifier.ModifierKt;

import node.ComposeKey;
import node.ComposeNodeSetters;
import node.ComposeUiNode;

import resources.Logger2;

import text.TypographyStyle;

public final class VisibilityLabel implements Function2 {

    public final int labelResId;
    public final long textColor;
    public final boolean isDisabled;
    /**
     * Each element is unboxed as a Boolean, so an element of another type throws
     * ClassCastException and a null element throws NullPointerException.
     */
    public final List selections;
    public final MutableState isPublic;
    public final MutableState isPrivateState;

    public VisibilityLabel(int labelResId, long textColor, boolean isDisabled, List selections, MutableState isPublic, MutableState isPrivateState) {
        this.labelResId = labelResId;
        this.textColor = textColor;
        this.isDisabled = isDisabled;
        this.selections = selections;
        this.isPublic = isPublic;
        this.isPrivateState = isPrivateState;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        Composer $composer_ = (Composer) $composer;
        int changed = (Integer) changedInt;
        // When the low two bits of changed are 2 and the composer allows skipping, nothing is
        // emitted and the whole group is skipped.
        if (((ComposerImpl) $composer_).shouldExecute((changed & 3) != 2, changed & 1)) {
            // The result of this tag is discarded; the row node gets the empty modifier, and only
            // the texts below carry tags.
            SentryModifier.sentryTag("Visibility");

            // emit the row node that holds the label and the current visibility text
            RowColumnMeasurePolicy parent = RowMeasurePolicy.rowMeasurePolicy(Arrangement.start, ModifierDefaults.top, $composer_, 0);
            // The compound key hash is a long, folded to an int by Long.hashCode before it is set
            // on the node.
            int currentVersion = Long.hashCode(((ComposerImpl) $composer_).compoundKeyHash);
            // The composition locals in scope are captured here so the new node sees the same
            // locals as its surroundings.
            CompositionLocalHolder identityHash = ((ComposerImpl) $composer_).currentCompositionLocalMap();
            Modifier localParent = ModifierKt.materializeModifier(ModifierCompanion.empty, $composer_);
            ComposeUiNode.Companion.getClass();
            ComposeKey composeKey = ComposeNodeSetters.constructor;
            Modifier parent2 = localParent;

            ComposerImpl composeNodeAbstractFactory = (ComposerImpl) $composer_;
            composeNodeAbstractFactory.startReusableNode();
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused through useNode.
            if (composeNodeAbstractFactory.inserting) {

                composeNodeAbstractFactory.createNode(composeKey);
            } else {
                composeNodeAbstractFactory.useNode();
            }

            // Each set call applies its value when the node is new or the value has changed. The
            // order is measure policy, composition locals, key hash, the deactivation check, then
            // the modifier, and it must come after the node is started.
            ComposerKt.set(parent, ComposeNodeSetters.setMeasurePolicy, $composer_);

            ComposerKt.set(identityHash, ComposeNodeSetters.setCompositionLocalMap, $composer_);

            ComposerKt.set(currentVersion, ComposeNodeSetters.setCompositeKeyHash, $composer_);

            ComposerKt.init($composer_, ComposeNodeSetters.applyOnDeactivatedNodeAssertion);

            ComposerKt.set(parent2, ComposeNodeSetters.setModifier, $composer_);

            // The label uses the medium label style in textColor. The summaries below all use the
            // small body style and the secondary text color instead.
            String key = Logger2.stringResource($composer_, this.labelResId);
            TypographyStyle labelStyle = ThemeAccessors.getContrast($composer_).typography.label.medium;
            Modifier value = SentryModifier.sentryTag("Visibility");

            ComponentsKt2.renderText(key, labelStyle, this.textColor, value, null,
                    0, 0, 0, null, $composer_, 0, 0, 2040);
            // Each branch opens its own replace group and closes it with end(false). Switching
            // branch on recomposition therefore replaces the previous summary text instead of
            // trying to reuse it.
            if (this.isDisabled) {
                ((ComposerImpl) $composer_).startReplaceGroup(-1326340218);
                String resourceString = Logger2.stringResource($composer_, R.string.video_privacy_disabled);
                TypographyStyle b = ThemeAccessors.getContrast($composer_).typography.body.small;
                long key2 = ThemeAccessors.getMode($composer_).text.secondary;
                Modifier value2 = SentryModifier.sentryTag("Visibility");

                ComponentsKt2.renderText(resourceString, b, key2, value2, null, 0,
                        0, 0, null, $composer_, 0, 0, 2040);
                ((ComposerImpl) $composer_).end(false);
            } else {
                // isPublic is checked before isPrivateState, so if both hold true only the public
                // message is shown.
                MutableState remember = this.isPublic;
                boolean policy = ((Boolean) remember.getValue()).booleanValue();
                if (policy) {
                    ((ComposerImpl) $composer_).startReplaceGroup(-1325948626);
                    String str = Logger2.stringResource($composer_, R.string.dropdown_more_option_visibility_current_public);
                    TypographyStyle publicStyle = ThemeAccessors.getContrast($composer_).typography.body.small;
                    long parent3 = ThemeAccessors.getMode($composer_).text.secondary;
                    Modifier currentVersion2 = SentryModifier.sentryTag("Visibility");

                    ComponentsKt2.renderText(str, publicStyle, parent3, currentVersion2, null, 0, 0, 0, null, $composer_, 0, 0, 2040);
                    ((ComposerImpl) $composer_).end(false);
                } else {
                    MutableState remember2 = this.isPrivateState;
                    boolean defaultSpec = ((Boolean) remember2.getValue()).booleanValue();
                    if (defaultSpec) {
                        ((ComposerImpl) $composer_).startReplaceGroup(-1325532947);
                        String str2 = Logger2.stringResource($composer_, R.string.dropdown_more_option_visibility_current_private);
                        TypographyStyle l = ThemeAccessors.getContrast($composer_).typography.body.small;
                        long currentVersion3 = ThemeAccessors.getMode($composer_).text.secondary;
                        Modifier modifier = SentryModifier.sentryTag("Visibility");

                        ComponentsKt2.renderText(str2, l, currentVersion3, modifier, null, 0, 0, 0, null, $composer_, 0, 0, 2040);
                        ((ComposerImpl) $composer_).end(false);
                    } else {
                        ((ComposerImpl) $composer_).startReplaceGroup(-1325123158);

                        // count the selected entries
                        ArrayList list = new ArrayList();

                        for (Object boolean_ : this.selections) {
                            if (((Boolean) boolean_).booleanValue()) {
                                list.add(boolean_);
                            }
                        }
                        int sizeReified = list.size();
                        int selectionDisplayItem = this.selections.size();
                        // The arguments are the selected count, then the total. For example,
                        // selections [true, false, true] gives 2 and 3, and an empty list gives 0
                        // and 0.
                        String formatArgs = Logger2.formattedStringResource(R.string.dropdown_more_option_visibility_current_partial, new Object[]{sizeReified, selectionDisplayItem}, $composer_);
                        TypographyStyle isSelected = ThemeAccessors.getContrast($composer_).typography.body.small;
                        long long_ = ThemeAccessors.getMode($composer_).text.secondary;
                        Modifier modifier2 = SentryModifier.sentryTag("Visibility");

                        ComponentsKt2.renderText(formatArgs, isSelected, long_, modifier2, null, 0, 0, 0, null, $composer_, 0, 0, 2040);
                        ((ComposerImpl) $composer_).end(false);
                    }
                }
            }
            ((ComposerImpl) $composer_).end(true);
        } else {
            ((ComposerImpl) $composer_).skipToGroupEnd();
        }
        // The row node was closed by end(true) after the chosen summary group ended, so every
        // branch leaves the group structure balanced.
        return Unit.INSTANCE;
    }
}
