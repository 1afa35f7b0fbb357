package app.generation5

// kind 0 checks for Version2, any other kind checks for Version3
class StateCheck(val state: Version, val kind: Int) : Function0<Boolean> {
    /**
     * FutureVersion2 yields false for both kinds. The when has no else, so a new Version
     * subtype needs a branch here.
     */
    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                return when (state) {
                    Version2 -> true
                    Version3 -> false
                    is FutureVersion2 -> false
                    // Version is not sealed here: another subtype fails as the compiled when did.
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                return when (state) {
                    Version2 -> false
                    Version3 -> true
                    is FutureVersion2 -> false
                    // Version is not sealed here: another subtype fails as the compiled when did.
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
