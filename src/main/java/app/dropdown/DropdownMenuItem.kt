/*
 * Builds the rows of a "more options" dropdown as composables grouped in one object. Each row
 * wraps a shared menu item component with a leading icon, a label in the medium label style and a
 * click callback from the caller. The visibility row works out its title, icon, warning and
 * caption from a list of per-item public flags, so one row can describe several items at once. The
 * memory-full flag greys out labels, and in the visibility row it also disables the row and
 * replaces its caption.
 */
package app.dropdown

import ai.leonardo.leonardo.R
import app.ui.components.LeoDropDownMenuItemWithText
import app.ui.components.LeoSimpleDropDownMenuItem
import app.ui.components.LeoText
import app.ui.theme.getSemanticColors
import app.ui.theme.getTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object DropdownMenuItem
{
    @Composable
    fun InfoButton(onInfoClick: () -> Unit)
    {
        LeoDropDownMenuItemWithText(
            text = stringResource(id = R.string.dropdown_more_option_info),
            onClick = onInfoClick,
            leadingIcon = R.drawable.ic_information_circle,
        )
    }


    // Memory-full only changes the label colour to the disabled colour here; the row stays
    // clickable and still calls onShareClicked.
    @Composable
    fun ShareButton(
        isMemoryFull: Boolean,
        onShareClicked: () -> Unit)
    {
        LeoSimpleDropDownMenuItem(
            leadingContent = ComposableLambdas.share,
            onClick = onShareClicked,
            headlineContent = {
                LeoText(
                    stringResource(R.string.dropdown_more_option_share),
                    getTypography().styles.label.medium,
                    if (isMemoryFull) getSemanticColors().content.disabled
                    else getSemanticColors().content.primary
                )
            },
        )
    }


    // The label is taken as a ready string, unlike DeleteButton, which resolves a string resource
    // id.
    @Composable
    fun ReuseButton(
        text: String,
        iconRes: Int,
        onReuseClicked: () -> Unit)
    {
        LeoSimpleDropDownMenuItem(
            leadingContent = { Icon(painterResource(iconRes), contentDescription = null) },
            onClick = onReuseClicked,
            headlineContent = {
                LeoText(text, getTypography().styles.label.medium, getSemanticColors().content.primary)
            },
        )
    }


    @Composable
    fun DeleteButton(
        textRes: Int,
        onDeleteClicked: () -> Unit)
    {
        LeoSimpleDropDownMenuItem(
            leadingContent = ComposableLambdas.trash,
            onClick = onDeleteClicked,
            headlineContent = {
                LeoText(stringResource(textRes), getTypography().styles.label.medium, getSemanticColors().content.primary)
            },
        )
    }


    @Composable
    fun VisibilityItem(
        isPrivacyEnabled: Boolean,
        isPublicList: List<Boolean>,
        isMemoryFull: Boolean,
        onToggle: () -> Unit
    ) {
        // Splits the flags into true (public) and false (private) lists, and recomputes only when
        // isPublicList changes by equality.
        val (publicVideos, privateVideos) = remember(isPublicList) {
            isPublicList.partition { it } }

        // True when there are no private flags. For an empty list both allPublic and notAnyPublic
        // are true, so the first matching branch in each chain below decides the output.
        val allPublic by remember(publicVideos, privateVideos) {
            mutableStateOf(publicVideos.size == isPublicList.size) }

        // Drives only the trailing warning icon.
        val anyPublic by remember(publicVideos) {
            mutableStateOf(publicVideos.isNotEmpty()) }

        // True when every flag is false, meaning no item is public.
        val notAnyPublic by remember(publicVideos, privateVideos) {
            mutableStateOf(privateVideos.size == isPublicList.size) }

        // Holds a colour rather than an icon; it tints both the leading icon and the title text.
        val itemIcon = if (isMemoryFull)
            getSemanticColors().content.disabled else getSemanticColors().content.primary

        // The warning is shown only when privacy is not enabled and at least one item is public.
        val trailingIcon = if (isPrivacyEnabled.not() && anyPublic)
            ComposableLambdas.visibilityWarning else null

        // The title names the action, i.e. the opposite of the current visibility
        val titleRes =
            if (notAnyPublic) R.string.dropdown_more_option_visibility_public
            else if (allPublic) R.string.dropdown_more_option_visibility_private
            else R.string.dropdown_more_option_visibility_private_all

        // The slashed eye appears only when nothing is public; mixed and all-public selections
        // both show the open eye.
        val icon =
            if (notAnyPublic)
                R.drawable.ic_view_off_slash
            else
                R.drawable.ic_view

        // Unlike ShareButton, memory-full disables this row outright through isEnabled.
        LeoSimpleDropDownMenuItem(
            leadingContent = {
                Icon(painterResource(icon), contentDescription = null, tint = itemIcon)
            },
            onClick = onToggle,
            isEnabled = isMemoryFull.not(),
            trailingIcon = trailingIcon,
            headlineContent = {
                Column {
                    LeoText(stringResource(titleRes), getTypography().styles.label.medium, itemIcon)

                    // Memory-full is checked first, so its caption replaces any visibility status.
                    when {
                        isMemoryFull ->
                            LeoText(
                                stringResource(R.string.video_privacy_disabled),
                                getTypography().styles.caption.small,
                                getSemanticColors().content.secondary
                            )

                        allPublic ->
                            LeoText(
                                stringResource(R.string.dropdown_more_option_visibility_current_public),
                                getTypography().styles.caption.small,
                                getSemanticColors().content.secondary
                            )

                        notAnyPublic ->
                            LeoText(
                                stringResource(R.string.dropdown_more_option_visibility_current_private),
                                getTypography().styles.caption.small,
                                getSemanticColors().content.secondary
                            )

                        else -> {
                            // Example: flags [true, false, true] are neither all public nor all
                            // private, so this gives 2 public out of 3, passed as the two format
                            // arguments.
                            val publicCount = isPublicList.count { it }
                            val message = stringResource(
                                R.string.dropdown_more_option_visibility_current_partial,
                                publicCount, isPublicList.size
                            )
                            LeoText(message, getTypography().styles.caption.small, getSemanticColors().content.secondary)
                        }
                    }
                }
            },
        )
    }
}
