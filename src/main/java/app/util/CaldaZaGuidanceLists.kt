/*
 * The list steps the video editor's reducer (reduceState in CaldaZaStateReducer.kt) takes over the
 * guidances added to a video generation: one edited in place, one taken out. Entries are matched
 * by their id, for image and video guidances alike.
 */
package app.util

import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance

/**
 * Replaces or removes an added image or video guidance in a list, matching entries by id. With no
 * entry of that id the same list comes back.
 */
object CaldaZaGuidanceLists {

    /** [guidances] with the first entry whose id is [edited]'s id replaced by [edited]. */
    fun replace(guidances: List<ImageAddedGuidance>, edited: ImageAddedGuidance): List<ImageAddedGuidance> =
        replaceById(guidances, edited) { it.id }

    /** [guidances] with the first entry whose id is [edited]'s id replaced by [edited]. */
    fun replace(guidances: List<VideoAddedGuidance>, edited: VideoAddedGuidance): List<VideoAddedGuidance> =
        replaceById(guidances, edited) { it.id }

    /** [guidances] without the first entry whose id is [removed]'s id. */
    fun remove(guidances: List<ImageAddedGuidance>, removed: ImageAddedGuidance): List<ImageAddedGuidance> =
        removeById(guidances, removed) { it.id }

    /** [guidances] without the first entry whose id is [removed]'s id. */
    fun remove(guidances: List<VideoAddedGuidance>, removed: VideoAddedGuidance): List<VideoAddedGuidance> =
        removeById(guidances, removed) { it.id }

    private fun <T> replaceById(guidances: List<T>, edited: T, id: (T) -> String): List<T> {
        val index = guidances.indexOfFirst { id(it) == id(edited) }
        if (index < 0) return guidances
        return guidances.toMutableList().also { it[index] = edited }
    }

    private fun <T> removeById(guidances: List<T>, removed: T, id: (T) -> String): List<T> {
        val index = guidances.indexOfFirst { id(it) == id(removed) }
        if (index < 0) return guidances
        return guidances.toMutableList().also { it.removeAt(index) }
    }
}
