/*
 * An event reporting which GenerationMode was picked; equality and hash delegate to the mode, so
 * equal modes give equal events.
 */
package app.generation3

import app.guidance2.GenerationMode

class OnGenerationModeSelected(val generationMode: GenerationMode) : CommonEvent {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGenerationModeSelected) return false
    if (generationMode != other.generationMode) return false

    return true
  }

  override fun hashCode(): Int {
    return generationMode.hashCode()
  }

  override fun toString(): String {
    return "OnGenerationModeSelected(generationMode=$generationMode)"
  }
}
