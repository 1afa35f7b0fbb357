/*
 * An event asking to view info for one generation, identified by generationId; equality, hash and
 * string all depend only on that id.
 */
package app.generation3

class OnGenerationGroupViewGenerationInfo(val generationId: String) : CommonEvent {


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGenerationGroupViewGenerationInfo) return false
    if (generationId != other.generationId) return false

    return true
  }

  override fun hashCode(): Int {
    return generationId.hashCode()
  }

  override fun toString(): String {
    return "OnGenerationGroupViewGenerationInfo(generationId=$generationId)"
  }
}
