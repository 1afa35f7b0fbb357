/*
 * A node element that hands a DefaultResultCallback to a PreviewNode. create builds a new node
 * that holds the callback. update keeps the existing node, puts the current callback on it and
 * invalidates its semantics.
 */
package app.tasks;

import app.callbacks.DefaultResultCallback;
import app.modifier.ModifierNode;
import app.node.NodeElement;
import app.node.SemanticsUpdater;

public final class ResultTransformer extends NodeElement {
   public final DefaultResultCallback callback;

   public ResultTransformer(DefaultResultCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final ModifierNode create() {
      PreviewNode node = new PreviewNode();
      node.callback = this.callback;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ResultTransformer) {
         // Two elements are equal only when they hold the very same callback instance, so a new
         // but equivalent callback object counts as a different element.
         return this.callback == ((ResultTransformer)other).callback;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      PreviewNode node = (PreviewNode)modifierNode;
      node.callback = this.callback;
      SemanticsUpdater.invalidate(node);
   }
}
