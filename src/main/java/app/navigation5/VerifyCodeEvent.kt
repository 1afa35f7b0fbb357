/*
 * An event handed to VerifyCodeViewModel.handleEvent: each event carries its own handling, which
 * the view model runs in a coroutine of its own.
 */
package app.navigation5

/** An event of the verify-code screen that acts on the view model. */
interface VerifyCodeEvent {
    /** Acts on [viewModel] for this event. */
    suspend fun handle(viewModel: VerifyCodeViewModel)
}
