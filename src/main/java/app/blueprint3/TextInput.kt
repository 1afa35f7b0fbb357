/*
 * Models a free-text form field: label, placeholder, default value, the text entered so far and an
 * optional TextInputValidation with character limits. Equality, hashing and toString cover all
 * nine fields, including validation, whose own equals compares only its two limits. There is no
 * copy method, so edited text is captured by building a new instance.
 */
package app.blueprint3

import ai.leonardo.blueprints.InputItem.SettingName

class TextInput(
    val nodeId: String,
    val label: String,
    val placeholder: String?,
    val isRequired: Boolean,
    val validation: TextInputValidation?,
    val variable: String?,
    val settingName: SettingName,
    val defaultValue: String?,
    val inputText: String?
) : ActionGuard() {
    /**
     * Active exactly when required; with isRequired false this returns false even if inputText is
     * empty.
     */
    override fun isActive(): Boolean
        = isRequired

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInput) return false

        if (nodeId != other.nodeId) return false
        if (label != other.label) return false
        if (placeholder != other.placeholder) return false
        if (isRequired != other.isRequired) return false
        // Compares validation by value through TextInputValidation.equals, so two separately built
        // rules with the same min and max count as equal.
        if (validation != other.validation) return false
        if (variable != other.variable) return false
        if (settingName != other.settingName) return false
        if (defaultValue != other.defaultValue) return false
        if (inputText != other.inputText) return false

        return true
    }

    /**
     * Folds all nine fields with multiplier 31, and each null field adds 0. For example, with all
     * five nullable fields null, only nodeId, label, isRequired and settingName shape the hash.
     */
    override fun hashCode(): Int {
        var result = nodeId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (validation?.hashCode() ?: 0)
        result = 31 * result + (variable?.hashCode() ?: 0)
        result = 31 * result + settingName.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (inputText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Text(" +
                "nodeId=$nodeId, " +
                "label=$label, " +
                "placeholder=$placeholder, " +
                "isRequired=$isRequired, " +
                "validation=$validation, " +
                "variable=$variable, " +
                "settingName=$settingName, " +
                "defaultValue=$defaultValue, " +
                "inputText=$inputText)"
    }
}
