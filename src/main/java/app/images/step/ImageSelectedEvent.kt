/*
 * Side effect carrying the URL of an image chosen in the picker.
 */
package app.images.step

public data class ImageSelectedEvent(public val imageUrl:String) : FieldSideEffects {
  override fun toString(): String = "OnImageSelected(imageUrl=$imageUrl)"
}
