/*
 * CompatUtils subtype holding the CloseableUtils value to show as copy.
 */
package app.camera.settings

import app.copy.CloseableUtils
import app.network3.CompatUtils

data class UIOptionDisabled2(val copyToShow: CloseableUtils) : CompatUtils()
