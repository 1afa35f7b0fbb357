/*
 * Singleton AlriRenType whose toString matches its first argument and which passes false where
 * Depth and Canny pass true.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@Parcelize
data object EndFrameMode : AlriRenType("EndFrame", 0, false) {
    override fun toString(): String = "EndFrame"
}
