/*
 * The reference picker's composable slots that take no arguments, built once: the label of the
 * error cell's retry button.
 */
package app.filter

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.ui.components.AppText

/** The picker's shared composable slots. */
object FenveLiaComposableSingletons {

    /** The retry button's label, "Retry". */
    @JvmField
    val retryButtonContent: ComposableLambda = composableLambdaInstance(-1930429012, false, RetryLabel())
}

/** Shows the retry label (common_retry) inside a button's row. */
private class RetryLabel : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { AppText(stringResource(R.string.common_retry)) }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
