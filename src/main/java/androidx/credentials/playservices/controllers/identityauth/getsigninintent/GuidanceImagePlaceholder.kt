/*
 * The guidance image's loading placeholder, as a composable content lambda (composer, changed): a
 * box filling the width with a loading indicator centred in it. Moved out of
 * ComposableLambdaDispatcher, where it was selector 8.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import androidx.compose.runtime.Composable
import androidx.compose.material3.CircularProgressIndicator
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer

/** Draws the placeholder, or skips when the composer allows it; returns Unit. */
class GuidanceImagePlaceholder : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val modifier = Modifier
    val unit = Unit
    return run {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as j0_2
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val alignment = Alignment.Center
          val fillModifier = modifier.fillMaxSize(1.0f)
          val taggedModifier = Modifier.sentryTag("<anonymous>").then(fillModifier)
          val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
          val compositeKeyHash = impl.compositeKeyHashCode.hashCode()
          val localMap = impl.currentCompositionLocalMap
          val materializedModifier = composer.materialize(taggedModifier)
          val nodeFactory = ComposeUiNode.Constructor
          // Emit the layout node, then set its properties.
          impl.startReusableNode()
          // impl.inserting chooses between createNode, which receives the node factory, and useNode; the property writes
          // below run on either path.
          if (impl.inserting) {
            impl.createNode(nodeFactory)
          } else {
            impl.useNode()
          }
          ea.s_2.I(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
          ea.s_2.I(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
          ea.s_2.I(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          ea.s_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          ea.s_2.I(composer, materializedModifier, ComposeUiNode.SetModifier)
          val indicator: @Composable () -> Unit = { CircularProgressIndicator() }
          (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
          // endNode() runs only after the property writes and the child content, ending the sequence
          // begun by startReusableNode().
          impl.endNode()
        } else {
          impl.skipToGroupEnd()
        }
        unit
    }
  }
}
