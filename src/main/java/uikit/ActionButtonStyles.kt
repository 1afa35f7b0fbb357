/*
 * The looks of an action button over media: the primary one and the secondary one (a removal,
 * drawn in a red tint).
 */
package uikit

/** The look of an action button. */
enum class ActionButtonStyle {
    Primary,
    Secondary,
}

object ActionButtonStyles {

    /** The secondary look, for a removal. */
    @JvmField
    val secondary: ActionButtonStyle = ActionButtonStyle.Secondary
}
