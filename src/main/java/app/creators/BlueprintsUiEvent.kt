/*
 * The user events of the blueprints screen that its view model handles: the first load, switching
 * tabs, and showing, hiding or acting on the tokens bottom sheet.
 */
package app.creators

/** A user event of the blueprints screen. */
sealed interface BlueprintsUiEvent {
    /** The screen was shown; the tab follows the user's generation state. */
    data object Load : BlueprintsUiEvent

    /** The user picked the Explore tab. */
    data object ShowExplore : BlueprintsUiEvent

    /** The user picked the Generations tab. */
    data object ShowGenerations : BlueprintsUiEvent

    /** The user opened the tokens bottom sheet. */
    data object ShowTokensBottomSheet : BlueprintsUiEvent

    /** The user closed the tokens bottom sheet. */
    data object HideTokensBottomSheet : BlueprintsUiEvent

    /** The user chose the token menu from the sheet; the sheet closes and the token top-up opens. */
    data object OpenTokenMenu : BlueprintsUiEvent

    /** The user chose to get more tokens from the sheet; the sheet closes and the paywall opens. */
    data object OpenTokenBottomSheet : BlueprintsUiEvent
}
