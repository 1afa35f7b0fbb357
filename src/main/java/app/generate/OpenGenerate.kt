/*
 * Singleton event whose handler navigates the given NavController to ImageGenRoute, passing
 * options that AppUtils.buildOptions builds from a StateReducer.
 */
package app.generate

import androidx.navigation.NavController
import app.dispatch3.StateReducer
import app.navigation2.ImageGenRoute
import app.util.AppUtils

object OpenGenerate : BaseEventHolder() {
	override fun onEvent(navController: NavController) {
		navController.navigate(ImageGenRoute, AppUtils.buildOptions(StateReducer(8, true)))
	}

	/**
	 * Every OpenGenerate reference is this one object, so equality always holds and the constant
	 * hashCode stays consistent with it.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenGenerate) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return 175952390
	}

	override fun toString(): String {
		return "OpenGenerate"
	}
}
