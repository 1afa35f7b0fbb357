/*
 * KeyRecord subtype data class holding a CloseableUtils value named copyToShow.
 */
package app.imagegen.state

import app.common.CloseableUtils

data class UIOptionDisabled (val copyToShow: CloseableUtils) : KeyRecord()
