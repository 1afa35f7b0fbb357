/*
 * Singleton event whose handler navigates the given NavController to CaldaZaRoute, passing
 * options that AppUtils.buildOptions builds from a StateReducer.
 */
package app.generate

import androidx.navigation.NavController
import app.dispatch3.StateReducer
import app.navigation2.CaldaZaRoute
import app.util.AppUtils

object OpenCaldaZa : BaseEventHolder() {
	override fun onEvent(navController: NavController) {
		navController.navigate(CaldaZaRoute, AppUtils.buildOptions(StateReducer(7, true)))
	}

	/**
	 * Every OpenCaldaZa reference is this one object, so equality always holds and the constant
	 * hashCode stays consistent with it.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenCaldaZa) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return -483055258
	}

	override fun toString(): String {
		return "OpenCaldaZa"
	}
}
