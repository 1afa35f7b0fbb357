// The list steps of the editor's reducer over the guidances added to a generation: one edited in
// place, one taken out.
package app.collections

import app.model2.ImageAddedGuidance

/** Replaces or removes an added guidance in a list, matching entries by their id. */
object GuidanceListOps {

    /**
     * A copy of [guidances] with the first entry whose id is [edited]'s id replaced by [edited].
     * With no such entry the same list comes back.
     */
    @JvmStatic
    fun replace(guidances: List<Any>, edited: ImageAddedGuidance): List<Any> {
        val index = guidances.indexOfFirst { (it as? ImageAddedGuidance)?.id == edited.id }
        if (index < 0) return guidances
        return guidances.toMutableList().also { it[index] = edited }
    }

    /**
     * A copy of [guidances] without the first entry whose id is [removed]'s id. With no such
     * entry the same list comes back.
     */
    @JvmStatic
    fun remove(guidances: List<Any>, removed: ImageAddedGuidance): List<Any> {
        val index = guidances.indexOfFirst { (it as? ImageAddedGuidance)?.id == removed.id }
        if (index < 0) return guidances
        return guidances.toMutableList().also { it.removeAt(index) }
    }
}
