package app.ui3

/**
 * Suspend block that shows the tooltip state; variant 2 uses the `UserInput`
 * priority, every other variant the `Default` one.
 */
public class DispatcherTask(
    private val tooltipState: i9.k9_2,
    private val variant: Int
) : suspend (cx.b0_2) -> Unit {

    override suspend fun invoke(scope: cx.b0_2) {
        // Any variant other than 2, including 0 or negative values, gets Default.
        val mode: f8.w0_2 = if (this.variant == 2) {
            f8.w0_2.UserInput
        } else {
            f8.w0_2.Default
        }
        this.tooltipState.c(mode)
    }
}
