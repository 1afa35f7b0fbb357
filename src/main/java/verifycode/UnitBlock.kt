package verifycode

import androidx.navigation.NavOptionsBuilder

// Empty receiver blocks; the instance is chosen by [kind].
class UnitBlock(val kind: Int) : Function1<NavOptionsBuilder, Unit> {
    /**
     * This does nothing for every kind; kind only tells the two shared instances apart.
     */
    override fun invoke(scope: NavOptionsBuilder) {
        when (kind) {
            0 -> return
            else -> return
        }
    }

    companion object {
        @JvmField
        val noOp: UnitBlock = UnitBlock(0)

        @JvmField
        val otherNoOp: UnitBlock = UnitBlock(1)
    }
}
