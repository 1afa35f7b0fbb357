/*
 * Supplies composable dropdown menu entries, each wrapping LeoComponents.DropDownMenuItem or
 * LabeledDropDownMenuItem with a label, a trailing icon and a click callback. Callers pass that
 * callback in and it is forwarded unchanged. Most entries are stateless. The visibility entry
 * derives all-public and all-private flags from a list of booleans, and those flags choose its
 * label, icon, outline and leading badge.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.components.LeoComponents
import app.ui.components.BuildConfigFieldsProvider
import theme.LeoTheme
import app.ui.theme.colors

data object DropdownMenuItem {


    @Composable
    fun reuseItem(text: String, drawable: Int, onReuseClicked: () -> Unit) {
        LeoComponents.DropDownMenuItem(
            labelContent = {
                MediumText(text = text)
            },
            onClick = onReuseClicked,
            trailingIcon = {
                MultiLayerIcon(icon = drawable)
            },
        )
    }
    /**
     * The drawable argument is resolved with stringResource, so it must be a string resource id.
     */
    @Composable
    fun deleteAllItem(drawable: Int, onDeleteClicked: () -> Unit) {
        LeoComponents.DropDownMenuItem(
            labelContent = {
                MediumText(text = stringResource(drawable))
            },
            onClick = onDeleteClicked,
            trailingIcon = BuildConfigFieldsProvider.deleteIcon,
        )
    }

    /**
     * enabled changes only the label text and its outline. The click callback is attached either
     * way.
     */
    @Composable
    fun shareItem(enabled: Boolean, onShareClicked: () -> Unit) {
        LeoComponents.DropDownMenuItem(
            labelContent = {
                Mediium2Text(
                    text = if (enabled) stringResource(R.string.Share) else stringResource(R.string.cant_share),
                    outlined =  !enabled
                )
            },
            onClick = onShareClicked,
            trailingIcon = BuildConfigFieldsProvider.shareIcon,
        )

    }

    @Composable
    fun  visibilityItem(
        enabled: Boolean,
        isPublicList: List<Boolean>,
        disabled: Boolean,
        onToggle: () -> Unit
    ){
        // partition puts the true values first and the false values second. Remembering it keyed
        // on the list means the split is recomputed only when a list that is not equal arrives.
        val (publicItems, privateItems) = remember(isPublicList) {
            isPublicList.partition { it }
        }
        // These flags are rebuilt whenever the partition changes. An empty list makes both
        // isAllPublic and isAllPrivate true, because 0 == 0.
        val isAllPublic by remember(publicItems, privateItems) {
            mutableStateOf(publicItems.size == isPublicList.size)
        }
        val isAllPrivate by remember(publicItems, privateItems) {
            mutableStateOf(privateItems.size == isPublicList.size)
        }
        val isAnyPublic by remember(publicItems) {
            mutableStateOf(publicItems.isNotEmpty())
        }

        val color = if(disabled)LeoTheme.colors.text.disabled
        else LeoTheme.colors.text.primary
        // The label offers the opposite of the current visibility
        val textRes = when {
            // isAllPrivate is checked first, so an empty list gets the public label. With [true,
            // false] neither flag holds and the private_all label is used.
            isAllPrivate -> R.string.dropdown_more_option_visibility_public
            isAllPublic -> R.string.dropdown_more_option_visibility_private
            else -> R.string.dropdown_more_option_visibility_private_all
        }
        // The slashed icon appears only when every item is private, including the empty case.
        val iconRes = if(isAllPrivate)R.drawable.ic_view_off_slash
        else R.drawable.ic_view
        // The private badge shows only when enabled is false and at least one item is public.
        // Whether the entry can be clicked depends on disabled, which is separate from enabled.
        LeoComponents.DropDownMenuItem(
            labelContent = {
                MediumText(
                    text = stringResource(textRes),
                    color = color,
                    outlined = isAllPublic
                )
            },
            onClick = onToggle,
            trailingIcon = {
                MultiLayerIcon(
                    icon = iconRes,
                    color = color,
                )
            },
            leadingContent = if (!enabled && isAnyPublic)BuildConfigFieldsProvider.privateIcon
            else null,
            enabled = !disabled,
        )
    }

    @Composable
    fun infoItem(onInfoClick: () -> Unit) {
        LeoComponents.LabeledDropDownMenuItem(
            label = stringResource(R.string.dropdown_more_option_info),
            onClick = onInfoClick,
            trailingIcon = R.drawable.ic_information_circle,
        )
    }
}
