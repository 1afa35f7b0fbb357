/*
 * Two composable slots for the prompt text field, picked by kind. Kind 0 lays out the captured
 * content. When the field is not being edited, has text and value is true, the content sits in a
 * weighted inner box inside a row, followed by a tinted more-horizontal icon; otherwise it sits
 * alone in one box. Kind 1 shows the content only while neither editing nor value holds, and
 * otherwise shows TextFieldComposables.Indicator in its place. In both kinds, when O returns
 * false, R is called and nothing is emitted.
 */
package app.compose.dispatch;

import ai.leonardo.leonardo.R;

import app.prompt.PromptInputState;
import app.ui.components.IconComposables;

import app.theme.r0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import app.dispatch.s1_2;


public final class StrippedTextFieldContent
  implements ux.f_2
{
  public final int kind;
  public final PromptInputState state;
  public final boolean value;
  public final ux.f_2 content;
  
  public StrippedTextFieldContent(PromptInputState state, boolean value, ux.f_2 content, int kind)
  {
    this.kind = kind;
    this.state = state;
    this.value = value;
    this.content = content;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    int kind = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ux.f_2 content = this.content;
    boolean value = this.value;
    PromptInputState state = this.state;
    switch (kind)
    {
    case 0:
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        ua.i_2 boxAlignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
        Integer zero = 0;
        // dirty is false only when the low two bits of changed equal 2; together with bit 0 it
        // goes to O to decide whether the body runs.
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ea.j0_2 composerImpl = (ea.j0_2) composer;
        lx.f_2 context = composerImpl.a;
        if (composerImpl.shouldExecute(dirty, force))
        {
          boolean editing = state.isEditing;
          ua.n_2 modifier = androidx.compose.ui.Modifier.Companion;
          // All three conditions are needed for the row layout. For example, non-empty text while
          // not editing but with value false still takes the plain box branch.
          if (!editing && state.text.length() > 0 && value)
          {
            // Row: the field content in a weighted box, followed by the "more" icon
            composerImpl.startReplaceGroup(1564167421);
            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
            ua.h_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            tb.h_2.k0.getClass();
            tb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // When S is true, the node is made through k with the shared constructor; otherwise k0
            // is called. The inner box repeats the same test.
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            // The setters are applied in a fixed order: measure policy, local map, hash, hash
            // block, then modifier. The inner box keeps this order.
            tb.e_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ea.s_2.I(composer, rowPolicy, setMeasurePolicy);
            tb.e_2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ea.s_2.I(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            tb.e_2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ea.s_2.I(composer, hash, setHash);
            tb.d_2 setHashBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ea.s_2.E(composer, setHashBlock);
            tb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ea.s_2.I(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
              d9.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            // The weight is chained onto a fresh tag modifier, and the result becomes the inner
            // box modifier that wraps the content.
            androidx.compose.ui.Modifier weightedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField").then(weight);
            z0_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            s1_2 boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            ea.s_2.I(composer, boxPolicy, setMeasurePolicy);
            ea.s_2.I(composer, boxLocalMap, setLocalMap);
            // This call receives the box hash code with setHash and setHashBlock, standing where
            // the row made separate hash and hash-block calls.
            e9.l_2.u(boxHashCode, composer, setHash, composer, setHashBlock);
            ea.s_2.I(composer, boxModifier, setModifier);
            // The content is drawn with changed flags 0, inside the weighted box and before the
            // icon.
            content.invoke(composer, zero);
            composerImpl.endNode();
            r0_2.Companion.getClass();
            // The tint comes from the composer's theme lookup; 384 and 8 are passed through as
            // flags.
            IconComposables.TintedIcon(R.drawable.ic_more_horizontal, b3.g_2.a(composer).f.c, null,
                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField"), composer, 384, 8);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
          }
          else
          {
            composerImpl.startReplaceGroup(1564838726);
            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
            // The same node steps are used as in the row, but with the plain modifier and no
            // weight or icon.
            z0_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            tb.h_2.k0.getClass();
            tb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            ea.s_2.I(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ea.s_2.I(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ea.s_2.I(composer, boxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The content receives the same zero flags as in the row branch.
            content.invoke(composer, zero);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
          }
        }
        else
        {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    default: 
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = 1 & changed;
        ea.j0_2 composerImpl = (ea.j0_2) composer;
        if (composerImpl.shouldExecute(dirty, force))
        {
          // For example, editing with value false still shows the Indicator, which is given value.
          if (!state.isEditing && !value)
          {
            composerImpl.startReplaceGroup(1534997544);
            content.invoke(composer, 0);
            composerImpl.endReplaceGroup();
          }
          else
          {
            composerImpl.startReplaceGroup(1535078578);
            androidx.compose.ui.Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StrippedTextField");
            TextFieldComposables.INSTANCE.Indicator(384, composer, tagModifier, value);
            composerImpl.endReplaceGroup();
          }
        }
        else
        {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
