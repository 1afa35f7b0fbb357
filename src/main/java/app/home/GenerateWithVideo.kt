/*
 * UI event carrying an optional model id; equality and hashing use that id alone, and a null id
 * hashes to 0.
 */
package app.home

class GenerateWithVideo(val modelId: String?) : UiEvent {

	override fun hashCode(): Int {
		return this.modelId?.hashCode() ?: 0
	}

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other is GenerateWithVideo) {
				if (this.modelId == other.modelId) {
					return true
				}
			}
			return false
		}
		return true
	}

	override fun toString(): String {
		return "GenerateWithVideo(motionVersion=${null}, modelId=${this.modelId})"
	}
}
