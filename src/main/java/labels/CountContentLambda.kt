/*
 * A button's label built from a count (kind 2: the reference picker's "Add N selected" button).
 */
package labels

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import app.ui.components.AppText

/** Shows the add-selected label for [count] items ([kind] is 2). */
class CountContentLambda(private val count: Int, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            AppText(pluralStringResource(R.plurals.reference_picker_add_selected_button, count, count))
        }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
