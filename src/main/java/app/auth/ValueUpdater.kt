/*
 * Handles a value picked in a config UI. Every case except 2 reads the ConfigState text, stores it
 * in mutableState, passes it to delegate, then runs cleanup. Case 2 takes a Boolean and passes it
 * on; true sets mutableState to true, while false runs cleanup instead.
 */
package app.auth

import app.choice.ConfigState
import app.util.CleanupHelper
import ea.*
import androidx.compose.runtime.MutableState

private class ValueUpdater(
	private val caseIndex: Int,
	private val delegate: (Any?) -> Unit,
	private val cleanup: CleanupHelper,
	private val mutableState: MutableState<Any?>,
) : (Any?) -> Any {
	/**
	 * All cases other than 2 behave the same and return true. Case 2 returns Unit early.
	 */
	override fun invoke(config: Any?): Any {
		when (caseIndex) {
			// ── 0 ────────────────────────────────────────────────────────────
			0 -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
			// ── 1 ────────────────────────────────────────────────────────────
			1 -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
			// ── 2 ────────────────────────────────────────────────────────────
			2 -> {
				val flag = config as Boolean
				delegate(flag)
				// A true value leaves cleanup unrun, so whatever it releases stays in place until
				// a later call runs it.
				if (flag) mutableState.value = true
				else cleanup.run()
				return Unit
			}
			// ── 3 ────────────────────────────────────────────────────────────
			3 -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
			// ── 4 ────────────────────────────────────────────────────────────
			4 -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
			// ── 5 ────────────────────────────────────────────────────────────
			5 -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
			else -> {
				val value = (config as ConfigState).text
				mutableState.value = value
				delegate(value)
				cleanup.run()
			}
		}
		return true
	}
}
