/*
 * The video generation mode a user picks on the video settings (Fast, Standard, or a mode the
 * server names that this version does not know yet), with its server key, title and list order.
 */
package app.camera.settings

/**
 * A video generation mode: [key] is the value sent to the server, [title] the shown name and
 * [order] its place in the list. Fast and Standard are the known modes; Future wraps any other.
 */
abstract class QualityOption(val key: String, val title: String, val order: Int) {
    companion object {
        /** The known modes in list order: Fast before Standard (orders 1 and 2). */
        @JvmStatic
        val all: List<QualityOption> by lazy { listOf(FastQuality.fast, StandardQuality.standard) }
    }
}

/** The generation mode a new video settings state starts with. */
object GenerationModeDefaults {
    /** The first known mode (Fast). */
    @JvmStatic
    val initial: QualityOption
        get() = QualityOption.all.first()
}
