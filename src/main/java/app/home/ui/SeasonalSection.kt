/*
 * Names under which the home view model builds the seasonal blueprints section: the section is the
 * screen's SeasonalBlueprintsUiState and each titled group its SeasonalBlueprintsSectionUiState;
 * the id of a seasonal blueprint card is its akUUID.
 */
package app.home.ui

/** A seasonal event's groups with its two background colours and theme name. */
typealias SeasonalBlueprintsSection = SeasonalBlueprintsUiState

/** One titled group of a seasonal event, with its blueprint ids and the loaded items. */
typealias SeasonalSection = SeasonalBlueprintsSectionUiState

/** The blueprint id of a seasonal card. */
val SeasonalBlueprintItem.id: String get() = akUUID
