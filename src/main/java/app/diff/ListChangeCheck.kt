/*
 * Reports whether two values differ, choosing the comparison by kind: 0 uses equality, 1 compares
 * only GenerationStatus status, and any other kind compares status per image across
 * ImageMotionVariation lists.
 */
package app.diff

import app.generation5.GenerationStatus
import app.generation5.ImageMotionVariation

class ListChangeCheck(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) {
    /**
     * return TRUE - means difference exists
     */
    fun check(): Boolean =
        when (kind) {
            0 -> first != second
            1 -> {
                val f = first as GenerationStatus?
                val s = second as GenerationStatus
                // A null first counts as changed unless second's status is also null.
                f?.status != s.status
            }
            else -> {
                val f = first as List<ImageMotionVariation>?
                val s = second as List<ImageMotionVariation>
                changedMotions(f, s)
            }
        }

    private fun changedMotions(first: List<ImageMotionVariation>?, second: List<ImageMotionVariation>): Boolean {
        // Without an earlier list, nothing counts as changed.
        if (first == null) return false
        return second.any { s ->
            val f = first.firstOrNull { it.imageUUID == s.imageUUID }
            // Images found only in second are ignored; only a matching UUID with a different
            // status returns true.
            f != null && f.status != s.status
        }
    }
}
