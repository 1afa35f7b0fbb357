/*
 * Holds two lists of featured tiles, one for logged-in and one for logged-out users, each empty by
 * default. HomeFeaturedTilesConfigSerializer rebuilds it through the bitmask constructor below.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = HomeFeaturedTilesConfigSerializer::class)
data class HomeFeaturedTilesConfig(public val loggedInFeatures: List<HomeFeaturedTile> = emptyList(), public val loggedOutFeatures: List<HomeFeaturedTile> = emptyList()) {

    companion object {
        @JvmField
        val childSerializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, LazyDescriptorProvider(0)),
            lazy(LazyThreadSafetyMode.PUBLICATION, LazyDescriptorProvider(1)),
        )
    }

    /**
     * Bit 0x1 of seen1 marks loggedInFeatures as read and 0x2 marks loggedOutFeatures; a clear bit
     * yields an empty list, and a set bit requires a non-null value or the !! throws.
     */
    constructor(seen1: Int, loggedInFeatures: List<HomeFeaturedTile>?, loggedOutFeatures: List<HomeFeaturedTile>?) : this(
        if (seen1 and 0x1 == 0) emptyList() else loggedInFeatures!!,
        if (seen1 and 0x2 == 0) emptyList() else loggedOutFeatures!!,
    )
}
