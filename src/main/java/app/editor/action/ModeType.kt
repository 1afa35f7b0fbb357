/*
 * The video generation modes the video editor offers: Fast (480p), Quality (720p), and any mode a
 * newer schema names (Future). Each carries the value the request sends, a label and its order.
 */
package app.editor.action

/**
 * One video generation mode: [value] is what the request sends (CaldaZaStoreState.toJsonBytes
 * reads it), [label] a display label (null for the built-in modes) and [order] its place in the
 * list, lowest first.
 */
abstract class ModeType(
    val value: String,
    val label: String?,
    val order: Int,
) {
    companion object {
        /** The mode a fresh editor state starts with: Fast, as the image editor starts on Fast. */
        @JvmStatic
        val default: ModeType by lazy { FastPreset.FAST }

        /** The built-in modes in their order: Fast, then Quality. */
        @JvmStatic
        val all: List<ModeType> by lazy { listOf(FastPreset.FAST, QualityPreset.QUALITY) }
    }
}
