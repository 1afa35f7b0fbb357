/*
 * Renders the edit-guidance sheet from an QuasaLorState, and shows each optional section
 * (description, earnings banner, strength control, aspect hint, influence slider) only when its
 * state field is non-null. Every user interaction becomes an QuasaLorAction passed to the
 * single onAction callback. The exceptions are image clicks when selection is disabled and image
 * removal, which go to their own callbacks. The composable holds no state of its own and redraws
 * whatever state the caller supplies.
 */
package app.quasalor

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.image.ImagePreviewLoader
import app.imagesource.PickerState
import app.session2.GuidanceSlider
import app.session2.StrengthSelector
import app.text.HighlightStyle
import app.theme.AppTheme
import app.ui.common.LargeSpacer
import app.ui.common.MediumSpacer
import app.ui.common.SmallSpacer
import app.ui.common.TinySpacer
import app.ui.common.XLargeSpacer
import app.ui.common.XxLargeSpacer
import app.ui.common.buildHighlightedString
import app.ui.components.ActionBanner
import app.ui.components.AnnotatedText
import app.ui.components.AppButton
import app.ui.components.AppDivider
import app.ui.components.AppIconButton
import app.ui.components.AppText
import app.ui.components.ButtonVariant
import app.ui.components.DismissAction
import app.ui.components.InfoMessage
import app.ui.components.NoticeBanner
import app.ui.components.PlainLabel
import app.ui.components.SecondaryAction
import app.ui.components.TooltipIcon
import app.ui.components.UpgradeAction
import app.ui.edit.EditTopAppBar

/**
 * showDoneButton decides whether the divider and the trailing Done button are drawn; pickerState
 * and pickerEnabled are only handed through to GuidanceImageSection.
 */
@Composable
internal fun QuasaLorContentView(
    state: QuasaLorState,
    imageLoader: ImagePreviewLoader,
    pickerState: PickerState,
    pickerEnabled: Boolean,
    onAction: (QuasaLorAction) -> Unit,
    onImageClick: () -> Unit,
    onImageRemove: () -> Unit,
    showDoneButton: Boolean,
) {
    // The close handler sends QuasaLorAction.Close, and everything below is laid out inside
    // the bar's content lambda.
    EditTopAppBar(
        stringResource(R.string.edit_guidance_title),
        { onAction(QuasaLorAction.Close) },
    ) {
        TinySpacer()
        SmallSpacer()

        // Title row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight of 1f lets the title take all the width left over, which pushes the
            // optional info button to the row's end.
            AppText(
                state.title.asString(),
                AppTheme.typography.regular.title.medium,
                AppTheme.colors.text.primary,
                Modifier.weight(1f),
            )
            if (state.showInfoButton) {
                AppIconButton(
                    shape = CircleShape,
                    onClick = { onAction(QuasaLorAction.ShowInfo) },
                ) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
        SmallSpacer()

        // The description is optional; when present it is followed by a large gap so the next
        // section does not sit against it.
        state.description?.let { description ->
            InfoMessage(PlainLabel(description.asString(), null))
            LargeSpacer()
        }

        // Banner with the "get paid" words highlighted
        state.earningsMessage?.let { message ->
            val text = message.asString()
            // The resolved message is styled so that occurrences of the localized get-paid string
            // are emphasized, and Upgrade and DismissEarnings are the banner's two actions.
            ActionBanner(
                AnnotatedText(
                    buildHighlightedString(
                        HighlightStyle.Emphasis,
                        text,
                        listOf(stringResource(R.string.general_get_paid)),
                        AppTheme.typography.regular.body.small,
                    ),
                    null,
                ),
                actions =
                    listOf(
                        UpgradeAction { onAction(QuasaLorAction.Upgrade) },
                        DismissAction { onAction(QuasaLorAction.DismissEarnings) },
                    ),
            )
            LargeSpacer()
        }

        // A null strength hides the whole section; NoStrength also hides the label but still
        // reaches the when, where it draws nothing.
        state.strength?.let { strength ->
            if (strength != NoStrength) {
                AppText(
                    stringResource(R.string.edit_guidance_strength),
                    AppTheme.typography.regular.body.medium,
                    AppTheme.colors.text.primary,
                    Modifier.fillMaxWidth(),
                )
            }
            when (strength) {
                is PresetStrength -> {
                    SmallSpacer()
                    // Option names are collected into a set, so two options sharing a name show
                    // once. The selection callback sends both the strength object and the picked
                    // name, so the handler can tell which option it was.
                    StrengthSelector(
                        null,
                        strength.options.map { it.name }.toSet(),
                        strength.selected.rawValue,
                        { name -> onAction(QuasaLorAction.StrengthSelected(strength, name)) },
                    )
                    MediumSpacer()
                }
                is CustomStrength -> {
                    // The custom slider takes min, max, steps and value straight from SliderData
                    // and reports each new value as StrengthChanged.
                    val slider = strength.slider
                    GuidanceSlider(slider.min, slider.max, slider.steps, slider.value, null) { value ->
                        onAction(QuasaLorAction.StrengthChanged(value))
                    }
                }
                is NoStrength -> Unit
            }
        }

        // When canSelectImage is true a tap sends SelectImage through onAction; otherwise the
        // caller's onImageClick runs instead.
        GuidanceImageSection(
            Modifier,
            state.imageUrl,
            state.imageAspectRatio,
            state.isLoading,
            imageLoader,
            pickerState,
            pickerEnabled,
            if (state.canSelectImage) {
                { onAction(QuasaLorAction.SelectImage) }
            } else {
                onImageClick
            },
            onImageRemove,
            onAction,
        )

        // Aspect ratio hint; the second value tells whether matching is impossible
        val aspectMatch = state.aspectMatch
        // With aspectMatch null nothing is drawn. For example, a pair whose second value is false
        // shows the match text plus a button sending MatchAspectRatio. A value of true shows the
        // unable text and, since listOfNotNull drops the null, no action.
        if (aspectMatch != null) {
            MediumSpacer()
            val unable = aspectMatch.second
            NoticeBanner(
                PlainLabel(
                    if (unable) {
                        stringResource(R.string.edit_guidance_match_aspect_unable)
                    } else {
                        stringResource(R.string.edit_guidance_match_aspect)
                    },
                    null,
                ),
                Modifier,
                listOfNotNull(
                    if (!unable) {
                        SecondaryAction(
                            stringResource(R.string.edit_guidance_match_aspect_button),
                            R.drawable.ic_aspect_ratio_02,
                        ) { onAction(QuasaLorAction.MatchAspectRatio) }
                    } else {
                        null
                    },
                ),
            )
        }

        state.influence?.let { influence ->
            SmallSpacer()
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    stringResource(R.string.edit_guidance_influence),
                    AppTheme.typography.regular.body.small,
                    AppTheme.colors.text.primary,
                )
                TooltipIcon(R.string.edit_guidance_influence_tooltip, Modifier, 0f)
                // The weighted spacer fills the rest of the row, which keeps the label and tooltip
                // at the start.
                Spacer(Modifier.weight(1f))
            }
            GuidanceSlider(influence.min, influence.max, influence.steps, influence.value, null) { value ->
                onAction(QuasaLorAction.InfluenceChanged(value))
            }
        }
        XLargeSpacer()

        // The divider and Done button appear only when the caller asks for them; the final spacer
        // below is drawn either way.
        if (showDoneButton) {
            AppDivider(color = AppTheme.colors.border.primary)
            XLargeSpacer()
            Row {
                // A spacer of weight 1f ahead of the button pushes Done to the trailing side, with
                // an extra-large gap after it; pressing it sends Done.
                Spacer(Modifier.weight(1f))
                AppButton(
                    stringResource(R.string.general_done),
                    Modifier,
                    0,
                    null,
                    null,
                    null,
                    ButtonVariant.Primary,
                    0L,
                    null,
                    0f,
                    Modifier,
                    false,
                    { onAction(QuasaLorAction.Done) },
                )
                XxLargeSpacer()
            }
        }
        XLargeSpacer()
    }
}
