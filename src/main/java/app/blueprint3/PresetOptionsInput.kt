/*
 * Describes a choice field with a fixed list of preset strings, the selected value and an optional
 * variable name, alongside its setting, node and label. It has no copy helper, so a changed
 * selection needs a new instance. equals, hashCode and toString all work over the same seven
 * fields.
 */
package app.blueprint3

import ai.leonardo.blueprints.InputItem.SettingName

class PresetOptionsInput(
    val settingName: SettingName,
    val nodeId: String,
    val label: String,
    val variable: String?,
    val selectedValue: String?,
    val presetOptions: List<String>,
    val isRequired: Boolean
) : ActionGuard() {
    /**
     * Active only when isRequired is true, so optional preset fields return false.
     */
    override fun isActive(): Boolean
        = isRequired

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresetOptionsInput) return false

        if (nodeId != other.nodeId) return false
        if (label != other.label) return false
        if (isRequired != other.isRequired) return false
        if (variable != other.variable) return false
        if (settingName != other.settingName) return false
        if (presetOptions != other.presetOptions) return false
        if (selectedValue != other.selectedValue) return false

        return true
    }

    /**
     * Follows the same fields as equals, so equal inputs hash alike. presetOptions adds its list
     * hash, which depends on content and order, and a null variable or selectedValue adds 0.
     */
    override fun hashCode(): Int {
        var result = nodeId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (variable?.hashCode() ?: 0)
        result = 31 * result + settingName.hashCode()
        result = 31 * result + presetOptions.hashCode()
        result = 31 * result + (selectedValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PresetOptions(" +
                "nodeId=$nodeId, " +
                "label=$label, " +
                "isRequired=$isRequired, " +
                "variable=$variable, " +
                "settingName=$settingName, " +
                "presetOptions=$presetOptions, " +
                "selectedValue=$selectedValue)"
    }
}
