/*
 * SizedResolution that reports the wrapped AspectRatio's width and height unchanged.
 */
package app.editor.model

import app.core3.AspectRatio

data class CustomAspectRatio(
        val aspectRatio: AspectRatio

) : SizedResolution() {
    override fun getWidth(): Double =
        aspectRatio.width
    override fun getHeight(): Double =
        aspectRatio.height
}
