/*
 * The actions a blueprint flow sends to the blueprint store's reducer, and the effects the
 * reducer answers with when it checks whether an action may run.
 */
package blueprintstore

/** An action for the blueprint store's reducer. */
interface StoreAction

/** Goes back to the step before the one shown. */
object GoToPreviousStep : StoreAction

/** An effect the reducer or an affordability check returns. */
sealed interface StoreEffect

/** The action may run. */
object ActionAllowed : StoreEffect

/** The action needs a plan upgrade first (private mode without premium features). */
class UpgradeRequired : StoreEffect {
    override fun equals(other: Any?): Boolean = other is UpgradeRequired

    override fun hashCode(): Int = UpgradeRequired::class.hashCode()

    override fun toString(): String = "UpgradeRequired"
}

/** Generating needs [shortfall] more tokens than the user's balances hold. */
data class TokensRequired(val shortfall: Int) : StoreEffect
