package app.adapter

import app.generation2.GenerationStatus
import app.generation2.ImageMotionVariation

/**
 * Decides whether two consecutive values differ.
 *
 * The rule depends on [stage]:
 *  - [STATUS]                 — the overall generation status differs.
 *  - [IMAGE_MOTION_VARIATION] — some current image variation has another status than the previous
 *    variation with the same imageUUID; false when there is no previous list.
 *  - anything else            — the two values are not equal.
 */
class FieldChangeCheck(
    private val stage: Int,
) {

    /**
     * previousIndex and currentIndex are not read by any rule.
     */
    suspend operator fun invoke(
        lastEmittedGeneration: Any?,
        generation: Any,
        previousIndex: Int,
        currentIndex: Int,
    ): Boolean {
        return when (stage) {
            // A null previous value compares as a null status, so it differs from any non-null
            // current status.
            STATUS -> {
                (lastEmittedGeneration as GenerationStatus?)?.status != (generation as GenerationStatus).status
            }

            IMAGE_MOTION_VARIATION -> lastEmittedGeneration.run {
                @Suppress("UNCHECKED_CAST")
                ((this as List<ImageMotionVariation>?)
                    ?: return false).run previous@{
                    @Suppress("UNCHECKED_CAST")
                    (generation as List<ImageMotionVariation>).run {
                        // An empty current list never counts as a change.
                        if (isEmpty()) {
                            return false
                        }

                        // Current variations with no same-imageUUID entry in the previous list are
                        // skipped. So previous [A:done] and current [A:done, B:pending] give
                        // false.
                        any {
                            ((this@previous.firstOrNull { first ->
                                first.imageUUID == it.imageUUID
                            }
                                ?: return@any false) as ImageMotionVariation).status != it.status
                        }
                    }
                }
            }

            else -> lastEmittedGeneration != generation
        }
    }

    companion object {
        /** Compare overall generation status. */
        const val STATUS = 0

        /** Compare per-image motion variation status. */
        const val IMAGE_MOTION_VARIATION = 1
    }
}
