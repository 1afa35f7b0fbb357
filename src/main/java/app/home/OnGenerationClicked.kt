/*
 * UI event for a click on a generation. Two events are equal when their Generation values are
 * equal, and the hash comes from that Generation.
 */
package app.home

import app.generation2.Generation

class OnGenerationClicked(val generation: Generation) : UiEvent {

	override fun hashCode(): Int {
		return this.generation.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other !is OnGenerationClicked) {
				return false
			}
			if (this.generation != other.generation) {
				return false
			}
		}
		return true
	}

	override fun toString(): String {
		return "OnGenerationClicked(generation=${this.generation})"
	}
}
