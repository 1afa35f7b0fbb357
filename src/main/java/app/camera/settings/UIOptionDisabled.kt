/*
 * An event of type UiOptionEvent that carries a copyToShow value.
 */
package app.camera.settings

import text.CloseableUtils

data class UIOptionDisabled(val copyToShow: CloseableUtils) : UiOptionEvent()
