/*
 * Parses the saved keys of the image-generation settings back into their option types: the prompt
 * enhance mode (AUTO, ON, OFF) and the generation mode (FAST, QUALITY, ULTRA). A key that names
 * none of the known options becomes a "future" option carrying the key, so settings saved by a
 * newer server survive a round trip.
 */
package app.dispatch3

import app.model2.AutoMode
import app.model2.FastRender
import app.model2.FutureCategory
import app.model2.FuturePaidBase
import app.model2.FuturePaidOrderVariant
import app.model2.OffMode
import app.model2.OnMode
import app.model2.QualityRender
import app.model2.ToggleMode
import app.model2.UltraRender
import java.util.Locale

/**
 * The settings' key parsers (the companions of the option types, which the shrinker merged into
 * this class). They follow the same rules as the tree's other versions of them
 * (MultiAdapter.parseToggle and parseQualityPreset, CompatImpl.parseLevel).
 */
class ServiceAdapter {

    companion object {

        /**
         * The prompt enhance mode saved under [value]: the known modes match case-insensitively;
         * any other key gives a FutureCategory holding the key in upper case, [label] (or, when
         * empty, the key lowercased with its first letter title-cased and trimmed), [description]
         * and [order].
         */
        @JvmStatic
        fun parseMode(value: String, order: Int, label: String, description: String): ToggleMode {
            val upper: String = value.uppercase(Locale.ROOT)
            if (upper == "AUTO") {
                return AutoMode.AUTO
            }
            if (upper == "ON") {
                return OnMode.ON
            }
            if (upper == "OFF") {
                return OffMode.OFF
            }
            return FutureCategory(value.uppercase(Locale.ROOT), titleFor(value, label), description, order)
        }

        /**
         * The generation mode saved under [value]: the known modes match case-insensitively; any
         * other key gives a FuturePaidOrderVariant holding the key in upper case, [label] (or the
         * title made from the key), [order] and whether the mode is [paid].
         */
        @JvmStatic
        fun parsePreset(order: Int, value: String, label: String, paid: Boolean): FuturePaidBase {
            val upper: String = value.uppercase(Locale.ROOT)
            if (upper == "FAST") {
                return FastRender.FAST
            }
            if (upper == "QUALITY") {
                return QualityRender.QUALITY
            }
            if (upper == "ULTRA") {
                return UltraRender.ULTRA
            }
            return FuturePaidOrderVariant(value.uppercase(Locale.ROOT), titleFor(value, label), order, paid)
        }

        /**
         * [label], or when it is empty [value] lowercased with its first character title-cased,
         * then trimmed: "super_fast" gives "Super_fast"; trimming comes after capitalizing, so
         * "  hd" gives "hd".
         */
        private fun titleFor(value: String, label: String): String {
            if (label.isNotEmpty()) {
                return label
            }
            var lower: String = value.lowercase(Locale.ROOT)
            if (lower.isNotEmpty()) {
                lower = "" + Character.toTitleCase(lower[0]) + lower.substring(1)
            }
            return lower.trim()
        }
    }
}
