/*
 * Parses the saved keys of three image-generation settings back into their option types: the
 * contrast strength (LOW, MEDIUM, HIGH), the quality mode (LOW, MEDIUM, HIGH) and the image size
 * (SMALL, MEDIUM, LARGE). A key that names none of the known options becomes a "future" option
 * carrying the key, so settings saved by a newer server survive a round trip.
 */
package sso

import app.model2.FutureModel
import app.model2.FutureOrderedPaid
import app.model2.FutureStringLabel
import app.model2.HighDetail
import app.model2.HighTier
import app.model2.LargeSize
import app.model2.LowDetail
import app.model2.LowTier
import app.model2.MediumDetail
import app.model2.MediumSize
import app.model2.MediumTier
import app.model2.QualityMode
import app.model2.Size2
import app.model2.SmallSize
import app.model2.Tier
import java.util.Locale

/**
 * The settings' key parsers (the companions of the option types, which the shrinker merged into
 * this class). They follow the same rules as the tree's other versions of them
 * (CompatImpl.parseLevel, parseSize and parseStrength, ServiceAdapter.parseMode).
 */
class SsoOperations {

    companion object {

        /**
         * The contrast strength saved under [value]: the known tiers match case-insensitively; any
         * other key gives a FutureModel holding the key in upper case, [label] (or the title made
         * from the key), [description] and [order].
         */
        @JvmStatic
        fun parseLevel(value: String, order: Int, label: String, description: String): Tier =
            when (value.uppercase(Locale.ROOT)) {
                "LOW" -> LowTier.LOW
                "MEDIUM" -> MediumTier.MEDIUM
                "HIGH" -> HighTier.HIGH
                else -> FutureModel(value.uppercase(Locale.ROOT), titleFor(value, label), description, order)
            }

        /**
         * The quality mode saved under [value]: the known modes match case-insensitively; any
         * other key gives a FutureOrderedPaid holding the key in upper case, [label] (or the title
         * made from the key), [order] and whether the mode is [paid].
         */
        @JvmStatic
        fun parseTier(order: Int, value: String, label: String, paid: Boolean): QualityMode =
            when (value.uppercase(Locale.ROOT)) {
                "LOW" -> LowDetail.LOW
                "MEDIUM" -> MediumDetail.MEDIUM
                "HIGH" -> HighDetail.HIGH
                else -> FutureOrderedPaid(value.uppercase(Locale.ROOT), titleFor(value, label), order, paid)
            }

        /**
         * The image size saved under [value]: the known sizes match case-insensitively; any other
         * key gives a FutureStringLabel holding the key in upper case and [label] (or the title
         * made from the key).
         */
        @JvmStatic
        fun parseSize(value: String, label: String): Size2 =
            when (value.uppercase(Locale.ROOT)) {
                "SMALL" -> SmallSize.SMALL
                "MEDIUM" -> MediumSize.MEDIUM
                "LARGE" -> LargeSize.LARGE
                else -> FutureStringLabel(value.uppercase(Locale.ROOT), titleFor(value, label))
            }

        /**
         * [label], or when it is empty [value] lowercased with its first character title-cased,
         * then trimmed.
         */
        private fun titleFor(value: String, label: String): String =
            label.ifEmpty { value.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }.trim() }
    }
}
