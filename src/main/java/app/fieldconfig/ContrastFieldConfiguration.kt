package app.fieldconfig

import app.format.HighQualityOption
import app.format.LowQualityOption
import app.format.MediumQualityOption
import io.sentry.hints.j_2

data class ContrastFieldConfiguration(
    override val paramName: String = "contrast",
    override val label: String? = null,
    override val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    override val thumbnailUrl: String? = null,
    val flag: String? = null,
    override val options: List<DefaultEnumOption>,
    override val defaultValue: String?,
    override val value: String?
) : OptionsGroup<String?> {
    companion object {
        val OPTIONS: List<DefaultEnumOption>

        val DEFAULT: ContrastFieldConfiguration

        /**
         * This must come before ENABLED, since companion members initialise top to bottom and
         * ENABLED copies DEFAULT.
         */
        init {
            val adapter = j_2(19)
            // OPTIONS keeps the order low, medium, high.
            OPTIONS = listOf(
                j_2.n(adapter, LowQualityOption),
                j_2.n(adapter, MediumQualityOption),
                j_2.n(adapter, HighQualityOption),
            )
            // All states are built, but only the medium one is kept
            j_2.a(adapter, LowQualityOption)
            DEFAULT = j_2.a(adapter, MediumQualityOption)
            j_2.a(adapter, HighQualityOption)
        }

        /**
         * Only defaultValue is cleared and the field hidden. The value and options come from
         * DEFAULT.
         */
        val ENABLED = DEFAULT.copy(
            defaultValue = null,
            hidden = true
        )
    }
}
