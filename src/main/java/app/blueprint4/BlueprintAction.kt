/*
 * Marker type of the actions of the blueprint generations screen.
 */
package app.blueprint4

/**
 * Implemented by clicks on a generation, details, download, share, visibility, delete and upsell.
 */
sealed interface BlueprintAction {
    // The generations screen's own events (BlueprintGenerationsViews), which the view model's
    // onEvent routes.
    object ScrolledToTop : BlueprintAction
    class ItemWidthChanged(val widthPx: Int) : BlueprintAction
    object DismissSelection : BlueprintAction
    object DismissAlert : BlueprintAction
    class ConfirmAlert(val content: GenerationsContent) : BlueprintAction
    object DismissTextInput : BlueprintAction
    class ConfirmTextInput(val text: String) : BlueprintAction
    object DismissMessage : BlueprintAction
    object Refresh : BlueprintAction
    object Retry : BlueprintAction
}
