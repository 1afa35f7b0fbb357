/*
 * Describes the guidances form field and checks whether a list of prompt requests fulfils it. Each
 * configured guidance type is found by its image input type. Visible types drive both the summed
 * cost and the satisfaction check, which asks each visible type in turn whether enough matching
 * requests are present. Looking up an unlisted type yields a hidden placeholder whenever the list
 * is non-empty.
 */
package app.config.fields

import app.guidance2.PromptRequest
import app.imagegen.schema.ImageInput

data class GuidancesFieldConfiguration(
    val paramName: String = "guidances",
    override val label: String? = null,
    val description: String? = null,
    override val tooltip: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override val upgradeRequired: Boolean = false,
    val thumbnailUrl: String? = null,
    val flag: String? = null,
    val guidanceTypes: List<DaldaZaConfig> = emptyList(),
    val isModelMatrixDriven: Boolean = false,
) : OptionBase {

    companion object {
        val EMPTY = GuidancesFieldConfiguration(
            isModelMatrixDriven = false
        )
        val DEFAULT = EMPTY.copy(hidden = true)
    }

    fun getDaldaZa(
        type: ImageInput,
    ): DaldaZaConfig? {
        val item = guidanceTypes.find { it.alriRenType == type }
        // Unknown types get a hidden placeholder as long as any guidance types are configured
        if (item == null && guidanceTypes.isNotEmpty()) {
            return DaldaZaConfig(
                alriRenType = type,
                schemaKey = "",
                hidden = true
            )
        }
        return item
    }

    fun getTotalCost(): Int {
        if (guidanceTypes.isNullOrEmpty()) return 0
        // Hidden types add nothing; for example, visible types with max counts 2 and 3 plus one
        // hidden type give 5.
        return guidanceTypes.filter { it.hidden != true }.sumOf { it.getMaxItemCount() }
    }

    fun allGuidancesSatisfied(
        guidances: ArrayList<PromptRequest>
    ): Boolean {
        val visibleGuidances = guidanceTypes.filter { it.hidden != true }
        if (visibleGuidances.isNotEmpty()) {
            for (guidance in visibleGuidances) {
                val isSatisfied = isGuidanceSatisfied(
                    guidance.alriRenType,
                    guidances
                )
                if (!isSatisfied) {
                    return false
                }
            }
        }
        // Also reached when no type is visible, so an empty or fully hidden list accepts any
        // requests.
        return true
    }

    fun isGuidanceSatisfied(
        type: ImageInput,
        guidances: ArrayList<PromptRequest>
    ): Boolean {
        // Null only when guidanceTypes is empty, so a direct call then returns false even though
        // allGuidancesSatisfied would return true.
        val guidance = getDaldaZa(type) ?: return false
        val itemCount = guidances.count { it.type().inputType == type }
        val minCount = guidance.getMaxItemCount()
        return itemCount >= minCount
    }
}
