/*
 * Common base of the generation-editor store actions in app.editor.action (SetPrompt, SetSeed,
 * AddImageGuidance, SetSelectedPreset ...) that MiddlewareRunner and the store reduce.
 */
package app.store

/**
 * An action sent to the generation-editor store; each subclass is one kind of change and carries
 * its own payload.
 */
abstract class StoreAction {
    companion object {
        /**
         * The standard aspect ratio nearest to [width]:[height] (a loaded image's pixel size), or
         * null when either side is not positive; the guidance screens call it.
         */
        @JvmStatic
        fun aspectRatioOf(width: Int, height: Int): app.presets.AspectRatio? =
            app.core.util.StoreStateWrapper.aspectRatioFor(width.toDouble(), height.toDouble())
    }
}
