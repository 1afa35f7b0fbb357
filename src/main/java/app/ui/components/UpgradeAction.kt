/*
 * Banner action holding nothing but a click callback; toString labels it Upgrade.
 */
package app.ui.components

data class UpgradeAction(
    val onClick: () -> Unit
) : BannerAction {

    override fun toString(): String = "Upgrade(onClick=$onClick)"
}
