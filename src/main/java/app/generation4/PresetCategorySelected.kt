package app.generation4

/**
 * A UI event that carries the selected preset category id. Equality and hash use only categoryId.
 * toString prints the id under the label OnPresetCategorySelected, not the class name.
 */
class PresetCategorySelected(val categoryId: String) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PresetCategorySelected) {
            return false
        }
        if (categoryId != other.categoryId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    override fun toString(): String {
        return com.google.crypto.tink.shaded.protobuf.v0_2.k("OnPresetCategorySelected(categoryId=", categoryId, ")")
    }
}
