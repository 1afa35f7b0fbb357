/*
 * Wraps a Copy2 text in a UIOption built with the value 18.
 */
package ai.leonardo.prirero

import copytext.Copy2
import ui.UIOption

data class UIOptionDisabled(val copyToShow: Copy2) : UIOption(18)
