/*
 * An execution event naming the blueprint execution whose visibility control was clicked.
 */
package app.ui.compose3

import filter.BlueprintExecution2

data class OnVisibilityClicked(val blueprintGroup: BlueprintExecution2) :
    ExecutionEvent
