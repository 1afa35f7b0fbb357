/*
 * A composable lambda with two modes that lays out a text field's inner content based on focus,
 * text and hasLabel. Mode 0 emits layout nodes directly. An unfocused field with text and hasLabel
 * set gets its content in a weighted box followed by a more icon, both inside an outer node.
 * Otherwise the content sits alone in a box aligned center-start. Any other mode either calls the
 * content lambda or shows placeholder text. Both modes ask shouldExecute first and call
 * skipToGroupEnd when it declines.
 */
package app.compose;

import ai.leonardo.leonardo.R;

import app.ui.components.ComponentsKt2;

import app.auth.model.i4_2;

import app.compose.lambda.a1_2;

import outline.ComposeNodeOutline;

import app.ui5.FieldState;

import app.theme.AppTheme;
import app.theme.ThemeAccessors;

import v8.b2_2;
import v8.d2_2;
import v8.j1_2;

import app.state8.l1_2;

public final class TextFieldContent implements vx.f_2 {
   /**
    * 0 selects the layout branch in invoke; every other value selects the content-or-placeholder
    * branch.
    */
   public final int mode;
   public final FieldState state;
   public final boolean hasLabel;
   /**
    * Invoked with changed 0, which under the `(changed & 3) != 2` test used here asks to run.
    */
   public final vx.f_2 content;

   public TextFieldContent(FieldState state, boolean hasLabel, vx.f_2 content, int mode) {
      this.mode = mode;
      this.state = state;
      this.hasLabel = hasLabel;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
         int changed = (Integer) second;
         // Center-start alignment, shared by the inner box of both layouts.
         na.i_2 topStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
         Integer zero = 0;
         // The low two bits decide. changed 2 lets the composer skip this group, while 0, 1 or 3
         // ask it to run.
         boolean shouldRun = (changed & 3) != 2;
         int forced = changed & 1;
         x9.g0_2 composerImpl = (x9.g0_2) composer;
         i4_2 applier = composerImpl.a;
         if (composerImpl.shouldExecute(shouldRun, forced)) {
            FieldState state = this.state;
            boolean focused = state.isFocused;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            vx.f_2 content = this.content;
            // Example: an unfocused field with text "ab" and hasLabel true takes this branch.
            // Focusing the field, clearing the text or setting hasLabel false falls to the plain
            // box below.
            if (!focused && state.text.length() > 0 && this.hasLabel) {
               // Collapsed field: content in a weighted box followed by a "more" icon
               composerImpl.startReplaceGroup(1564167421);
               io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
               na.h_2 start = androidx.compose.ui.Alignment.Companion.getCenterVertically();
               // Measure policy for the outer node, built from the center-vertical alignment. The
               // outer node then holds the weighted box and the icon, in that order.
               d2_2 columnPolicy = b2_2.a(v8.k_2.a, start, composer, 48);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               l1_2 locals = composerImpl.getCurrentCompositionLocalMap();
               na.q_2 materialized = na.a_2.c(modifier, composer);
               mb.h_2.T.getClass();
               mb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               // Nodes are emitted in a fixed order: start a reusable node, create it while
               // inserting or reuse the existing one otherwise, then set policy, locals, key hash
               // and modifier. The setters must run after the node exists, and the node stays open
               // until its matching endNode.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               mb.e_2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
               x9.q_2.I(columnPolicy, setPolicy, composer);
               mb.e_2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               x9.q_2.I(locals, setLocals, composer);
               Integer boxedKeyHash = keyHash;
               mb.e_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               x9.q_2.I(boxedKeyHash, setKeyHash, composer);
               mb.d_2 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
               x9.q_2.E(composer, applyKeyHash);
               mb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
               x9.q_2.I(materialized, setModifier, composer);
               if (!(1.0F > 0.0)) {
                  w8.a_2.a("invalid weight; must be greater than zero");
               }

               // A weight of 1.0, chained onto the inner box's Sentry-tagged modifier.
               j1_2 weight = new j1_2(1.0F, true);
               na.q_2 boxModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField").then(weight);
               a1_2 boxPolicy = v8.q_2.d(topStart, false);
               int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               l1_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
               na.q_2 boxMaterialized = na.a_2.c(boxModifier, composer);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               x9.q_2.I(boxPolicy, setPolicy, composer);
               x9.q_2.I(boxLocals, setLocals, composer);
               // Sets the inner node's key hash through a helper, passing the same setter and
               // deactivation assertion used for the outer node.
               ComposeNodeOutline.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               x9.q_2.I(boxMaterialized, setModifier, composer);
               content.invoke(composer, zero);
               // Closes the inner box, so the icon below becomes the outer node's second child.
               composerImpl.endNode();
               AppTheme.Companion.getClass();
               // The tint comes from the current theme mode's iconTint, read through the composer.
               ComponentsKt2.icon(R.drawable.ic_more_horizontal, ThemeAccessors.getMode(composer).colors.iconTint, null,
                     io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField"), composer, 384, 8);
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1564838726);
               io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
               // Plain layout: a single center-start box holding only the content, with no icon.
               a1_2 boxPolicy = v8.q_2.d(topStart, false);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               l1_2 locals = composerImpl.getCurrentCompositionLocalMap();
               na.q_2 materialized = na.a_2.c(modifier, composer);
               mb.h_2.T.getClass();
               mb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               x9.q_2.I(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
               x9.q_2.I(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
               x9.q_2.I(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
               x9.q_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               x9.q_2.I(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
               content.invoke(composer, zero);
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            }
         } else {
            // When the composer skips, nothing is emitted for this group.
            composerImpl.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
         int changed = (Integer) second;
         boolean shouldRun = (changed & 3) != 2;
         int forced = changed & 1;
         x9.g0_2 composerImpl = (x9.g0_2) composer;
         if (composerImpl.shouldExecute(shouldRun, forced)) {
            boolean focused = this.state.isFocused;
            boolean hasLabel = this.hasLabel;
            // Content is shown only when the field is unfocused and has no label. Focus or a label
            // switches to the placeholder; for example, a focused field with hasLabel false still
            // shows the placeholder.
            if (!focused && !hasLabel) {
               composerImpl.startReplaceGroup(1534997544);
               Integer zero = 0;
               this.content.invoke(composer, zero);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1535078578);
               na.q_2 tagged = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
               // hasLabel is passed on, so the placeholder call sees whether a label exists.
               PlaceholderComposables.INSTANCE.placeholderText(384, tagged, composer, hasLabel);
               composerImpl.endReplaceGroup();
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
