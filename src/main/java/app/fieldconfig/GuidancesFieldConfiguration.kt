/*
 * Holds the guidances field's display flags and a list of DaldaZaConfig entries keyed by
 * ControlInput via alriRenType. totalCost and allGuidancesSatisfied ignore entries whose
 * isRequired is true. allGuidancesSatisfied checks each remaining entry with isGuidanceSatisifed,
 * which compares itemLimit with the count of matching SettingsDraft items.
 */
package app.fieldconfig

import app.fieldconfig.FieldState as OptionBase
import app.format.SettingsDraft
import ai.leonardo.generated.ControlInput

data class GuidancesFieldConfiguration(
    val paramName:String = "guidances",
    override val label:String? = null,
    val description:String? = null,
    override val tooltip:String? = null,
    override val hidden:Boolean = false,
    override val disabled:Boolean = false,
    override val upgradeRequired:Boolean = false,
    val thumbnailUrl:String? = null,
    val flag:String? = null,
    val guidanceTypes: List<DaldaZaConfig> = emptyList(),
    val isModelMatrixDriven:Boolean = false
) : OptionBase {
    companion object {
        /**
         * Has no guidance types, so findDaldaZa gives null for every type.
         */
        val DEFAULT = GuidancesFieldConfiguration(
            isModelMatrixDriven = false
        )

        val DEFAULT_ALT = DEFAULT.copy(
            hidden = true
        )
    }

    /**
     * A type missing from a non-empty list yields a new hidden entry rather than null; only an
     * empty list gives null.
     */
    fun findDaldaZa(type:ControlInput) : DaldaZaConfig? {
        return guidanceTypes.firstOrNull {
            it.alriRenType == type
        }?: when {
            guidanceTypes.isNotEmpty() -> DaldaZaConfig(
                alriRenType = type,
                "",
                hidden = true
            )
            else -> null
        }
    }

    val totalCost : Int
        get() = guidanceTypes.filterNot {
            it.isRequired
        }.sumOf { it.itemLimit }

    /**
     * True when there are no non-required entries, as for DEFAULT, because all() over an empty
     * list returns true.
     */
    fun allGuidancesSatisfied(items:ArrayList<SettingsDraft>) : Boolean =
        this.guidanceTypes.filterNot {
            it.isRequired
        }.all { isGuidanceSatisifed(it.alriRenType, items) }

    /**
     * Example: itemLimit 2 with three matching items gives true and with one gives false; a null
     * lookup gives false.
     */
    fun isGuidanceSatisifed(type : ControlInput, items:ArrayList<SettingsDraft>) : Boolean {
        val daldaZa = this.findDaldaZa(type) ?: return false
        val limit = daldaZa.itemLimit
        val existing = items.count { it.source.controlInput == type }
        return existing >= limit
    }
}
