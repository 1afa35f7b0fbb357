/*
 * An ImageSizeOption that takes its width and height directly from the wrapped AspectRatio.
 */
package app.editor

import app.presets.AspectRatio

data class CustomAspectRatio(val aspectRatio: AspectRatio) : ImageSizeOption() {
    override fun height(): Double = aspectRatio.height

    override fun width(): Double = aspectRatio.width
}
