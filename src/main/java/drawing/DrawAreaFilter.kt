/*
 * Function objects tied to an optional owner: an area filter, and a per-frame pass over the
 * owner's listeners.
 */
package drawing

import mb.p_2

class DrawAreaFilter(node: OptionsData, private val owner: RequestData?) : (CustomAspectRatio) -> Any {
    override fun invoke(area: CustomAspectRatio): Any {
        // Passes when there is no owner or the slack is negative: slack -0.5f passes, 0f fails.
        return owner == null || area.bounds.slack() < 0f
    }
}

class InvalidateDrawFrame(private val owner: RequestData) : (Long) -> Any {
    override fun invoke(frameTime: Long): Any {
        for (ref in owner.registry.listeners) {
            p_2.m((ref as InvalidateDrawRef).node)
        }
        return Unit
    }
}
