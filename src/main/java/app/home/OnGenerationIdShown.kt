/*
 * UI event carrying a single id string; equality, hashing and toString depend on that id alone.
 */
package app.home

class OnGenerationIdShown(val id: String) : UiEvent {

  override fun hashCode(): Int {
    return this.id.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is OnGenerationIdShown) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
    }
    return true
  }

  override fun toString(): String {
    return "OnGenerationIdShown(id=" + this.id + ")"
  }

}
