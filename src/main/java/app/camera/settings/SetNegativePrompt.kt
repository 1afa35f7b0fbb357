/*
 * Defines a store action that carries a new negative prompt.
 */
package app.camera.settings

import app.support3.CommonUtilsKt as CaldaZaStoreAction

data class SetNegativePrompt(val negativePrompt: String): CaldaZaStoreAction()
