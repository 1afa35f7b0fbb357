/*
 * Resolution whose width and height are read unchanged from the wrapped AspectRatio, with a
 * toString that prints only that ratio.
 */
package app.editor.model

import app.core3.AspectRatio

data class BasicAspectRatio(
        val aspectRatio: AspectRatio

): Resolution() {
    override fun getWidth(): Double =
        aspectRatio.width
    override fun getHeight(): Double =
        aspectRatio.height

    override fun toString(): String = "Basic(aspectRatio=$aspectRatio)"
}
