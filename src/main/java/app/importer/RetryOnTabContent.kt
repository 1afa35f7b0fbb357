/*
 * Event asking the view model to reload one tab, identified by its type, after an error.
 */
package app.importer

data class RetryOnTabContent(
    val tabType: PresetTab,
) : PresetSelectionEvent
