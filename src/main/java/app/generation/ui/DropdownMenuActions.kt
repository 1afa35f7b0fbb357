package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.requireVariant
import app.ui.components.DropDownMenuItem

/**
 * Items of the "more options" dropdown menu.
 */
data object DropdownMenuItem {

	/**
	 * Shows a dropdown menu item for deleting the generations.
	 *
	 * @param onDeleteClicked The function to be called when the item is clicked.
	 */
	@Composable
	fun DeleteAll(
		generationCount: Int,
		onDeleteClicked: () -> Unit,
	) {
		// generationCount is the format argument of the string resource.
		DropDownMenuItem(
			text = { Text(text = stringResource(R.string.dropdown_more_option_delete_all, generationCount)) },
			onClick = { onDeleteClicked() },
			leadingIcon = { Icon(painter = painterResource(R.drawable.ic_delete), contentDescription = null) },
		)
	}

	@Composable
	fun Info(onInfoClick: () -> Unit) {
		// This overload takes the string and drawable id directly instead of slot lambdas.
		DropDownMenuItem(
			text = stringResource(R.string.dropdown_more_option_info),
			onClick = { onInfoClick() },
			icon = R.drawable.ic_information_circle,
		)
	}

	/**
	 * Shows a dropdown menu item for reusing.
	 *
	 * @param text The text of the menu item.
	 * @param onReuseClicked The function to be called when the item is clicked.
	 */
	@Composable
	fun Reuse(text: String, iconRes: Int, onReuseClicked: () -> Unit) {
		DropDownMenuItem(
			text = { Text(text = text) },
			onClick = { onReuseClicked() },
			leadingIcon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
		)
	}

	/**
	 * Shows a dropdown menu item for sharing the generation image.
	 *
	 * @param onShareClicked The function to be called.
	 * @see DropDownMenuItem
	 */
	@Composable
	fun Share(
		isPro: Boolean,
		onShareClicked: () -> Unit,
	) {
		DropDownMenuItem(
			text = { Text(text = stringResource(R.string.dropdown_more_option_share)) },
			onClick = { onShareClicked() },
			leadingIcon = { Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null) },
		)
	}

	/**
	 * Creates a composable dropdown menu item for changing the visibility of generations.
	 *
	 * @param isPublicList The current visibility of each generation.
	 * @param currentIsPublic Disables the item when true.
	 * @param onToggle Function to change the visibility.
	 */
	@Composable
	fun Visibility(
		id: Boolean,
		isPublicList: List<Boolean>,
		currentIsPublic: Boolean,
		onToggle: () -> Unit,
	) {
		// Split into public and private entries and derive the states from them
		val (trueList, falseList) = remember(isPublicList) { isPublicList.partition { it } }
		// These are recreated only when the partition changes. With an empty isPublicList, both
		// allTrue and allFalse start true.
		val allTrue = remember(trueList, falseList) { mutableStateOf(trueList.size == isPublicList.size) }
		val allFalse = remember(trueList, falseList) { mutableStateOf(falseList.size == isPublicList.size) }
		val hasAnyTrue = remember(trueList) { mutableStateOf(trueList.isNotEmpty()) }

		// The tint matches enabled below, so the item looks and acts disabled when currentIsPublic
		// is true.
		val tint = if (currentIsPublic) {
			AppTheme.requireVariant().colors.disabled
		} else {
			AppTheme.requireVariant().colors.primary
		}

		// The info icon is shown only when id is false and at least one entry is public.
		val trailingIcon: (@Composable () -> Unit)? = if (!id && hasAnyTrue.value) {
			{ Icon(painter = painterResource(R.drawable.ic_information_circle), contentDescription = null) }
		} else {
			null
		}

		// Label and icon based on three combos
		val chipText: Int
		val chipIcon: Int
		// Branch order matters. An empty list satisfies both allFalse and allTrue, so it takes the
		// first branch and shows "Public".
		when {
			allFalse.value -> {
				// All private -> "Public"
				chipText = R.string.dropdown_more_option_visibility_public
				chipIcon = R.drawable.ic_view_off_slash
			}

			allTrue.value -> {
				// All public -> "Private"
				chipText = R.string.dropdown_more_option_visibility_private
				chipIcon = R.drawable.ic_view
			}

			else -> {
				// Mixed -> "Private (All)"
				chipText = R.string.dropdown_more_option_visibility_private_all
				chipIcon = R.drawable.ic_view
			}
		}

		DropDownMenuItem(
			text = { Text(text = stringResource(chipText), color = tint) },
			onClick = { onToggle() },
			leadingIcon = { Icon(painter = painterResource(chipIcon), contentDescription = null, tint = tint) },
			trailingIcon = trailingIcon,
			enabled = !currentIsPublic,
		)
	}
}
