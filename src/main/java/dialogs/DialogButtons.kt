/*
 * The alert dialogs' buttons in the lowered form that decompiled dialog content calls with its
 * composer, changed flags and defaults mask: each builds the design system's dialog button
 * (LeoAlertDialogDefaults) inside a composable lambda and runs it on that composer.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui3.LeoAlertDialogDefaults

/**
 * The dialog buttons. In every member, bit 1 of the defaults mask asks for the button's default
 * label (the text passed is then null) and bit 2 for its default colour (the packed colour passed
 * is then unused); the changed flags are not needed to run the button.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object DialogButtons {

    /** The confirm button ("OK" in the accent colour by default) that calls [onClick]. */
    @JvmStatic
    fun PrimaryButton(text: String?, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val onConfirm = onClick as () -> Unit
        run(composer) {
            when {
                defaults and 3 == 3 -> LeoAlertDialogDefaults.confirmButton(onConfirm = onConfirm)
                defaults and 1 != 0 -> LeoAlertDialogDefaults.confirmButton(color = colorOf(color), onConfirm = onConfirm)
                defaults and 2 != 0 -> LeoAlertDialogDefaults.confirmButton(text = text!!, onConfirm = onConfirm)
                else -> LeoAlertDialogDefaults.confirmButton(text!!, colorOf(color), onConfirm)
            }
        }
    }

    /** The cancel button ("Cancel" in the primary text colour by default) that calls [onClick]. */
    @JvmStatic
    fun SecondaryButton(text: String?, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val onDismiss = onClick as () -> Unit
        run(composer) {
            when {
                defaults and 3 == 3 -> LeoAlertDialogDefaults.cancelButton(onDismiss = onDismiss)
                defaults and 1 != 0 -> LeoAlertDialogDefaults.cancelButton(color = colorOf(color), onDismiss = onDismiss)
                defaults and 2 != 0 -> LeoAlertDialogDefaults.cancelButton(text = text!!, onDismiss = onDismiss)
                else -> LeoAlertDialogDefaults.cancelButton(text!!, colorOf(color), onDismiss)
            }
        }
    }

    /** The delete button ("Delete" in the error colour by default) that calls [onClick]. */
    @JvmStatic
    fun DestructiveButton(text: String?, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val onDismiss = onClick as () -> Unit
        run(composer) {
            when {
                defaults and 3 == 3 -> LeoAlertDialogDefaults.deleteButton(onDismiss = onDismiss)
                defaults and 1 != 0 -> LeoAlertDialogDefaults.deleteButton(color = colorOf(color), onDismiss = onDismiss)
                defaults and 2 != 0 -> LeoAlertDialogDefaults.deleteButton(text = text!!, onDismiss = onDismiss)
                else -> LeoAlertDialogDefaults.deleteButton(text!!, colorOf(color), onDismiss)
            }
        }
    }

    /** The colour packed in [value] (a Compose Color's bits). */
    private fun colorOf(value: Long): Color = Color(value.toULong())

    /** Runs the composable [content] on [composer]. */
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
