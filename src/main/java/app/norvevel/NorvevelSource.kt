/*
 * Identifies the image being upscaled; its width and height set each option's output size.
 */
package app.norvevel

data class NorvevelSource(
    val id: String,
    val type: AppComponent,
    val width: Int,
    val height: Int
)
