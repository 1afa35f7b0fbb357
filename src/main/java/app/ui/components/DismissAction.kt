/*
 * Banner action that carries a dismiss click callback, printed as Dismiss.
 */
package app.ui.components

data class DismissAction(
    val onClick: () -> Unit
) : BannerAction {
    override fun toString(): String = "Dismiss(onClick=$onClick)"
}
