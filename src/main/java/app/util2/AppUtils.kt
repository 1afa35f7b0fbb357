/*
 * The class that the shrinker merged Timber logging helpers into, and that small sealed types of
 * the app (the token-cost trace steps) extend.
 * Its companion also holds the preset-access rule the image, video and omni stores ask.
 */
package app.util2

import app.core.util.MiscUtils
import app.model2.Preset
import timber.log.Timber

/** Base of the merged small types, with their shared statics. */
abstract class AppUtils {

    companion object {

        /** Logs [throwable] as an error through [tree]. */
        @JvmStatic
        fun logThrowable(tree: Timber.Forest, throwable: Throwable) = MiscUtils.logThrowable(tree, throwable)

        /** Logs [throwable] as an error through [tree]; same as [logThrowable]. */
        @JvmStatic
        fun logError(tree: Timber.Forest, throwable: Throwable) = MiscUtils.logThrowable(tree, throwable)

        /** Logs [throwable] with [message] as an error through [tree]. */
        @JvmStatic
        fun logThrowableWithMessage(tree: Timber.Forest, throwable: Throwable, message: String) =
            MiscUtils.logThrowableWithMessage(tree, throwable, message)

        /** Logs [message] at debug level through [tree]. */
        @JvmStatic
        fun logDebugMessage(tree: Timber.Forest, message: String) = MiscUtils.logDebugMessage(tree, message)

        /**
         * Whether [preset] is one the account may not keep selected, so the store switches to its
         * default (auto) preset: the account is limited to the automatic choice ([isAutoOnly],
         * set whenever it may not pick any model, [canGenerateWithAnyModel] false), [preset] is not
         * the automatic one, and the catalog [allPresets] holds an automatic preset to switch to.
         * The image store's isPresetCompatible (app.editor.ImageGenerationStoreState, read by
         * ModelMiddleware) and the omni store's isPresetAllowed (app.omni.ui.PrireRoStoreState,
         * read by PrireRoReducer) ask it.
         */
        @JvmStatic
        fun isHiddenByCatalog(
            preset: Preset,
            canGenerateWithAnyModel: Boolean,
            isAutoOnly: Boolean,
            allPresets: List<Preset>,
        ): Boolean =
            !canGenerateWithAnyModel && isAutoOnly && !preset.isAuto && allPresets.any { it.isAuto }

        /**
         * The same rule as [isHiddenByCatalog] for the video store's isPresetAllowed
         * (app.editor.action.CaldaZaStoreState, read by MiddlewareRunner): true when the selected
         * preset must give way to the preferred one.
         */
        @JvmStatic
        fun isPresetAvailable(
            preset: Preset,
            canGenerateWithAnyModel: Boolean,
            isAutoOnly: Boolean,
            allPresets: List<Preset>,
        ): Boolean = isHiddenByCatalog(preset, canGenerateWithAnyModel, isAutoOnly, allPresets)
    }
}
