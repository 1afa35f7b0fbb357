/*
 * Renders the content of one button-like slot as a composable lambda that takes a scope, a
 * composer and a change mask, with the content chosen by an index fixed at construction. Each
 * invoke first asks the composer whether to run. It then dispatches on the index to one of a few
 * UiComponents builders: plain text, text with a leading or trailing icon, or a lone icon. Labels
 * are looked up through ScriptUtils.getStringRes on the same composer. The scope argument is never
 * read, and each instance holds only its index, so the one class serves many unrelated buttons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint3

import ai.leonardo.leonardo.R
import android.support.v4.media.session.CompatHelpers
import app.blueprints.ScriptUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.components.UiComponents
import io.sentry.compose.SentryComposeHelper
import kotlin.jvm.functions.Function3

/**
 * The index is the only state and never changes, so an instance always renders the same content.
 * Any Int is accepted, because values outside 0 to 28 fall through to the send icon.
 */
class ButtonContentLambda(
    private val index: Int
) : Function3<Any, Composer, Int, Unit> {
    /**
     * The composer must be a ComposerImpl; any other implementation makes the cast throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Skip the content when the composer reports nothing to recompose.
        val composerImpl = composer as ComposerImpl
        // The first argument is false only when bits 0 and 4 together read exactly 16, and bit 0
        // of changed is the second. For example, changed 16 gives false and 0, while changed 17
        // gives true and 1.
        if (!composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Returning straight after skipToGroupEnd means no builder below runs on a skipped
            // pass.
            composerImpl.skipToGroupEnd()
            return
        }
        // Each branch calls exactly one builder, except index 4, which calls none. Indices outside
        // 0 to 28, negatives included, reach the else branch and draw the send icon with the
        // accessibility_generate label.
        when (index) {
            // Leading-icon form: the icon goes in the second argument, the third and fourth are
            // null, and the final argument is 60. Indices 3, 15, 16, 21, 25, 27 and 28 use the
            // same shape with other strings and drawables.
            0 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.blueprints_try_again),
                R.drawable.ic_reload_02,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            // Plain-text form, with both optional arguments null and 6 as the final argument. Most
            // text-only indices below repeat this exact call with a different string resource.
            1 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.general_ok),
                null,
                null,
                composer,
                0,
                6
            )
            // Unlike the other icon branches, the description here is a fixed English literal
            // rather than a looked-up string, and the last argument is 48 instead of 0.
            2 -> UiComponents.icon(
                R.drawable.ic_more_vertical,
                "More options",
                composer,
                48
            )
            // Produces exactly the same call as index 0, so both indices render identical content.
            3 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.blueprints_try_again),
                R.drawable.ic_reload_02,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            // Top app bar content is empty.
            4 -> {
            }
            // Icon form: the drawable comes first, then its description from a string resource,
            // then 0. Index 19 and the else branch follow the same shape.
            5 -> UiComponents.icon(
                R.drawable.ic_settings_01,
                ScriptUtils.getStringRes(composer, R.string.accessibility_settings),
                composer,
                0
            )
            6 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.blueprint_flow_next_step_button),
                null,
                null,
                composer,
                0,
                6
            )
            7 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.generate_settings_elements_remove),
                null,
                null,
                composer,
                0,
                6
            )
            8 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.login_reset_password_button),
                null,
                null,
                composer,
                0,
                6
            )
            9 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.login_with_leo_button),
                null,
                null,
                composer,
                0,
                6
            )
            // Trailing-icon form: the second and third arguments are null, the icon moves to the
            // fourth, and the final argument becomes 54 instead of 60. Indices 12 and 26 follow
            // this shape.
            10 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.login_sign_up_button),
                null,
                null,
                R.drawable.ic_arrow_right_02,
                0L,
                composer,
                0,
                54
            )
            11 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.pre_prompt_dismiss_cta),
                null,
                null,
                composer,
                0,
                6
            )
            12 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.top_up_auto_top_up_manage_cta),
                null,
                null,
                R.drawable.ic_link_square_02,
                0L,
                composer,
                0,
                54
            )
            13 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.account_deletion_pending_continue),
                null,
                null,
                composer,
                0,
                6
            )
            // This is the only branch not built from UiComponents. It passes the result of
            // SentryComposeHelper.tag("<anonymous>") along with the composer and a 0 mask.
            14 -> CompatHelpers.showBlueprintOptionalLabel(
                SentryComposeHelper.tag("<anonymous>"),
                composer,
                0
            )
            15 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.image_step_replace_button),
                R.drawable.ic_image_reload,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            16 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.generation_picker_empty_button),
                R.drawable.ic_arrow_left_02,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            17 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.general_retry),
                null,
                null,
                composer,
                0,
                6
            )
            18 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.banned_account_log_out),
                null,
                null,
                composer,
                0,
                6
            )
            19 -> UiComponents.icon(
                R.drawable.ic_cancel_01,
                ScriptUtils.getStringRes(composer, R.string.general_close),
                composer,
                0
            )
            20 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.upgrade_app_button),
                null,
                null,
                composer,
                0,
                6
            )
            21 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.more_log_out),
                R.drawable.ic_logout_square_01,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            22 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.delete_account_button_title),
                null,
                null,
                composer,
                0,
                6
            )
            23 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.general_cancel),
                null,
                null,
                composer,
                0,
                6
            )
            24 -> UiComponents.text(
                ScriptUtils.getStringRes(composer, R.string.general_get_started),
                null,
                null,
                composer,
                0,
                6
            )
            25 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.general_previous),
                R.drawable.ic_arrow_left_02,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            26 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.general_next),
                null,
                null,
                R.drawable.ic_arrow_right_02,
                0L,
                composer,
                0,
                54
            )
            27 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.general_copy),
                R.drawable.ic_copy_03,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            // This is the last indexed branch. A new index must get its own branch before the
            // else, or it will render the send-icon fallback.
            28 -> UiComponents.textWithIcons(
                ScriptUtils.getStringRes(composer, R.string.generate_header_clear),
                R.drawable.ic_eraser,
                null,
                null,
                0L,
                composer,
                0,
                60
            )
            else -> UiComponents.icon(
                R.drawable.ic_sent_03,
                ScriptUtils.getStringRes(composer, R.string.accessibility_generate),
                composer,
                0
            )
        }
    }
}
