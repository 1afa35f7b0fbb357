/*
 * Immutable, parcelable screen state holding generations grouped by date, paging cursor, plan flag
 * and optional snackbar, dialog and sheet states, each field defaulted so copy can change one at a
 * time.
 */
package actions

import app.blueprint4.BlueprintExecutionGroup
import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
  val fetchedGenerationsMap: Map<LocalDate, Set<BlueprintExecutionGroup>> = emptyMap(),
  val hasNextPage: Boolean = false,
  val endCursor: String? = null,
  val snackbarState: SnackbarState? = null,
  val isPaidPlan: Boolean = false,
  val newestGenerationId: String? = null,
  val upsellDialogState: UpsellDialogState? = null,
  val deleteDialogState: DeleteDialogState? = null,
  val requestedDownloadPermissionsBefore: Boolean = false,
  val blueprintInfoSheetState: BlueprintInfoSheetState? = null,
  val scrollToTop: Boolean = false,
) : ExecutionUiState, NavigationTarget {
  /**
   * Each read builds a new Loading around this exact Content, so the start route shows loading
   * while keeping the current data.
   */
  override val start: NavigationRoute<Content>
    get() {
      return Loading(this)
    }
}
