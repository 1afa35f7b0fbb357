/*
 * Declares a SettingsEvent data class carrying one ItemSpec element, compared by value.
 */
package app.generation

import garvinia.ItemSpec

data class OnRemoveElementClicked(val element: ItemSpec) : SettingsEvent
