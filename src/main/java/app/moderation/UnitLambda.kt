/*
 * A popUpTo block whose invoke leaves the PopUpToBuilder unchanged for every kind, so both NOOP
 * and DISMISS configure nothing.
 */
package app.moderation

import androidx.navigation.PopUpToBuilder

class UnitLambda(
    private val kind: Int,
) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val NOOP = UnitLambda(0)
        val DISMISS = UnitLambda(1)
    }
}
