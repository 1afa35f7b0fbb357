/*
 * An ImageSize whose width and height come straight from the wrapped AspectRatio, printed in a
 * short Basic(...) form.
 */
package app.editor

import app.presets.AspectRatio

data class BasicAspectRatio(val aspectRatio: AspectRatio) : ImageSize() {
    override fun height(): Double = aspectRatio.height

    override fun width(): Double = aspectRatio.width

    override fun toString(): String = "Basic(aspectRatio=$aspectRatio)"
}
