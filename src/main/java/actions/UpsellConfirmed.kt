/*
 * Carries the image source and import destination of a confirmed upsell dialog; toString labels it
 * OnUpsellDialogConfirmed.
 */
package actions

data class UpsellDialogConfirmedEvent(
    val source: ImageSource,
    val destination: ImportContext,
) : NavigationEvent {
    override fun toString(): String =
        "OnUpsellDialogConfirmed(source=$source, destination=$destination)"
}
