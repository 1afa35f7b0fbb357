/*
 * Side effect asking to remove the image of the given node id.
 */
package app.images.step

public data class RemoveImageEvent(public val nodeId:String) : FieldSideEffects {
  override fun toString(): String = "OnRemoveImage(nodeId=$nodeId)"
}
