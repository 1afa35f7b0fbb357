/*
 * The emoji-metadata limits object that R8 had merged into app.runtime.VisibleItemTracker: built
 * from a ContentParams, it answers whether the emoji it describes is enabled and restores the
 * params it was built with.
 */
package app.runtime

import java.nio.ByteBuffer

/**
 * Formerly the ContentParams kind of [VisibleItemTracker] (its second constructor, isEnabled and
 * reset), moved out so that the tracker the DI graph builds no longer needs ContentParams.
 */
class ContentParamsTracker {
    @JvmField
    var visibleLimit: Int

    /** The ContentParams this tracker was created with. */
    @JvmField
    val content: Any

    /** The current ContentParams. */
    @JvmField
    var visibleKeys: Any

    @JvmField
    var threshold: Int = 0

    @JvmField
    var interval: Int = 0

    constructor(params: ContentParams) {
        visibleLimit = 1
        this.content = params
        visibleKeys = params
    }

    /**
     * Only valid for trackers built from ContentParams; otherwise the cast throws
     * ClassCastException.
     */
    fun isEnabled(): Boolean {
        val table = (visibleKeys as ContentParams).metadata.table()
        val offset = table.offset(6)
        // A zero offset skips the byte read and falls back to the threshold check.
        if (offset != 0 && (table.buffer as ByteBuffer).get(offset + table.position) != 0.toByte()) {
            return true
        }
        // 65039 is U+FE0F
        return threshold == 65039
    }

    /**
     * Needs a ContentParams-built tracker; restores the params passed at construction.
     */
    fun reset() {
        visibleLimit = 1
        visibleKeys = content as ContentParams
        interval = 0
    }
}
