/*
 * Loading state wrapping a Content; uiState starts as Loading with default Content.
 */
package elements.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : SheetItemScope
