/*
 * Holds one image-picking form field: its setting, node, label, optional group, chosen image URL
 * and fallback URL list. The object is immutable, so a new selection is made by copying through
 * withSelectedImageUrl, and equality, hashing and the printed form all cover the same seven
 * fields.
 */
package app.blueprint3

import ai.leonardo.blueprints.InputItem.SettingName

class ImageInput(
    val settingName: SettingName,
    val nodeId: String,
    val label: String,
    val groupId: String?,
    val selectedImageUrl: String?,
    val defaultImageUrls: List<String>,
    val isRequired: Boolean
) : ActionGuard() {
    /**
     * Active exactly when the field is required; an optional image field returns false whatever
     * its selection.
     */
    override fun isActive(): Boolean
        = isRequired

    /**
     * Copies every other field unchanged; passing null clears the selection while defaultImageUrls
     * stays as it was.
     */
    fun withSelectedImageUrl(selectedImageUrl: String?): ImageInput {
        return ImageInput(
            settingName = settingName,
            nodeId = nodeId,
            label = label,
            groupId = groupId,
            selectedImageUrl = selectedImageUrl,
            defaultImageUrls = defaultImageUrls,
            isRequired = isRequired
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInput) return false

        if (nodeId != other.nodeId) return false
        if (label != other.label) return false
        if (defaultImageUrls != other.defaultImageUrls) return false
        if (isRequired != other.isRequired) return false
        if (settingName != other.settingName) return false
        if (groupId != other.groupId) return false
        if (selectedImageUrl != other.selectedImageUrl) return false

        return true
    }

    /**
     * Mixes the same fields equals compares, multiplying by 31 at each step, so equal inputs hash
     * equally; a null groupId or selectedImageUrl adds 0.
     */
    override fun hashCode(): Int {
        var result = nodeId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + defaultImageUrls.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + settingName.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (selectedImageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Image(" +
                "nodeId=$nodeId, " +
                "label=$label, " +
                "defaultImageUrls=$defaultImageUrls, " +
                "isRequired=$isRequired, " +
                "settingName=$settingName, " +
                "groupId=$groupId, " +
                "selectedImageUrl=$selectedImageUrl)"
    }
}
