/*
 * The base of the store-state sources (Image, Video, PrireRo in app.generation3: each reads the
 * latest state of one generation store) and the id helper the guidance models default their ids
 * with.
 */
package app.core.util

import java.util.UUID

/**
 * A source of one generation store's latest state; the subclasses say which store. The companion
 * gives new random ids.
 */
abstract class StoreStateWrapper {

    companion object {

        /** A new random id (a UUID string). */
        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()

        /** Same as [newId]. */
        @JvmStatic
        fun generateId(): String = newId()

        /** The standard preset nearest to [width]:[height] (see AppUtils.findNearestAspectRatio). */
        @JvmStatic
        fun aspectRatioFor(width: Double, height: Double): app.presets.AspectRatio? =
            app.util.AppUtils.findNearestAspectRatio(width, height)
    }
}
