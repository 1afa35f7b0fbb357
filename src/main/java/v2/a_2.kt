/*
 * The minified name under which the blueprint flow's settings sheet draws its private-mode row
 * (v2.a_2.i, with the composer and the changed and default flags passed by hand): the setting's
 * title, a "Pro" label for users without a premium plan, and a material3 Switch.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package v2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.ui.components.AppText

/** The private-mode setting row under its minified name. */
object a_2 {
    /**
     * A row with [title] (the private-mode title when null or left out) at its start and, at its
     * end, a "Pro" label when not [isPremium] and a switch showing [checked]; the switch reports
     * its new value to [onCheckedChange] and can be toggled only when [enabled]. [tooltip] is
     * taken for the call's shape and not drawn. Bits 3, 5 and 6 of [defaults] mark [modifier],
     * [title] and [tooltip] as left out.
     */
    @JvmStatic
    fun i(
        checked: Boolean,
        isPremium: Boolean,
        onCheckedChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        title: String?,
        tooltip: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val rowModifier = if ((defaults and 8) != 0 || modifier == null) Modifier else modifier
        val label = if ((defaults and 32) != 0) null else title
        val onChange = onCheckedChange as (Boolean) -> Unit
        val row: @Composable () -> Unit = {
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    label ?: stringResource(R.string.general_settings_private_mode_title),
                    modifier = Modifier.weight(1f),
                )
                if (!isPremium) {
                    AppText(
                        stringResource(R.string.general_plan_pro_short),
                        AppTheme.typography.text.xs.medium,
                        AppTheme.colors.text.secondary,
                    )
                    Spacer(Modifier.width(Dimens.small))
                }
                Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
            }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
