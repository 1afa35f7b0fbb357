package app.editor.model

import app.format.PlatformOption

data class PredefinedAspectRatio(
        val dimension: PlatformOption
) : SizedResolution() {
        /**
         * Both dimensions are read from the option's label on every access.
         */
        override val width: Double
                get() = dimension.label.width
        override val height: Double
                get() = dimension.label.height

        override fun toString(): String = "Predefined(dimension=$dimension)"
}
