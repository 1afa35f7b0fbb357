/*
 * Names under which the home view model builds the seasonal blueprints section: the section is the
 * screen's SeasonalBlueprintsUiState and each titled group its SeasonalBlueprintsSectionUiState;
 * the id of a seasonal blueprint card is its akUUID.
 */
package app.home.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A seasonal event's groups with its two background colours and theme name. */
typealias SeasonalBlueprintsSection = SeasonalBlueprintsUiState

/** One titled group of a seasonal event, with its blueprint ids and the loaded items. */
typealias SeasonalSection = SeasonalBlueprintsSectionUiState

/** The blueprint id of a seasonal card. */
val SeasonalBlueprintItem.id: String get() = akUUID

/** The colour of the glow at the top-left of the seasonal background. */
val SeasonalBlueprintsUiState.primaryColor: Int get() = colorLeft

/** The colour of the glow at the top-right of the seasonal background. */
val SeasonalBlueprintsUiState.secondaryColor: Int get() = colorRight

/** Height of the band at the top of the home screen that the seasonal glow paints (the section's height). */
val HomeBackgroundHeight: Dp = 420.dp
