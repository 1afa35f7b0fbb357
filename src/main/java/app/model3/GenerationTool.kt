/*
 * The generation tools the generate entry can open, as navigation events: the image generation
 * screen (stored as "image_generation") and the video generation screen (stored as "video_gen").
 */
package app.model3

import androidx.navigation.NavController
import app.navigation.EventListener
import app.navigation2.CaldaZa
import app.navigation2.GenerateEntry
import app.navigation2.ImageGen

/**
 * A generation screen the user can pick; as a navigation event it opens that screen in place of
 * the generate entry (the entry is popped, the screen's saved state restored).
 */
sealed class GenerationTool : EventListener

/** The image generation tool ("image_generation"): opens the ImageGen screen. */
object Shape2 : GenerationTool() {
    override fun onEvent(controller: NavController) {
        controller.navigate(ImageGen.INSTANCE) {
            popUpTo(GenerateEntry::class) { inclusive = true }
            restoreState = true
        }
    }

    override fun toString(): String = "ImageGeneration"
}

/** The video generation tool ("video_gen"): opens the CaldaZa screen. */
object NavAction : GenerationTool() {
    override fun onEvent(controller: NavController) {
        controller.navigate(CaldaZa.INSTANCE) {
            popUpTo(GenerateEntry::class) { inclusive = true }
            restoreState = true
        }
    }

    override fun toString(): String = "VideoGeneration"
}
