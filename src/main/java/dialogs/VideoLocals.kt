/*
 * The composition local through which screens reach the GIF-video use case of blueprints.
 */
package dialogs

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import blueprintvideo.IsGifBlueprintVideoUseCase

/** Video-related composition locals. */
object VideoLocals {
    /** The use case the root UI fetched from the activity. */
    @JvmStatic
    val LocalIsGifBlueprintVideoUseCase: ProvidableCompositionLocal<IsGifBlueprintVideoUseCase> =
        staticCompositionLocalOf { error("No IsGifBlueprintVideoUseCase provided") }
}
