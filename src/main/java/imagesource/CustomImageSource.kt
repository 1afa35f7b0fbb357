/*
 * Wraps a caller-supplied result key and selection callback as an ImageSourceSelection. The
 * constructor refuses the default key, and equality, hashing and toString all use both the key and
 * the callback.
 */
package imagesource

class CustomImageSource(resultKey: String, private val onImageSelected: (Any?) -> Unit) : ImageSourceSelection {
    override val resultKey: String

    init {
        // This is the same literal that ImageSourceMenu uses as its default resultKey, so a custom
        // source cannot share it and gets an IllegalArgumentException instead.
        val expected = "picked_image_result_key"
        if (resultKey != expected) {
            this.resultKey = resultKey
        } else {
            throw IllegalArgumentException("Custom resultKey must differ from the FAB flow's default.")
        }
    }

    fun getOnImageSelected(): (Any?) -> Unit {
        return this.onImageSelected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomImageSource) {
            return false
        }
        val other2 = other as CustomImageSource
        if (!(this.resultKey == other2.resultKey)) {
            return false
        }
        return if (this.onImageSelected != other2.onImageSelected) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Computes 31 times the key hash plus the callback hash, in the same field order that
        // equals compares.
        val result = this.resultKey.hashCode() * 31
        return result + onImageSelected.hashCode()
    }

    override fun toString(): String {
        return "Custom(resultKey=${this.resultKey}, onImageSelected=${this.onImageSelected})"
    }
}
