/*
 * The looks of the design system's icon button that screens pick from: only the standard one is
 * named by a caller.
 */
package app.icons

/** One look of the icon button. */
enum class IconButtonStyle { Standard }

/** The icon button looks under the names callers use. */
object IconButtonStyles {
    /** The plain icon button. */
    @JvmStatic
    val standard: IconButtonStyle = IconButtonStyle.Standard
}
