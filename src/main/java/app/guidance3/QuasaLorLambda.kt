/*
 * Draws the guidance edit box in Compose: a top app bar whose content is built from a
 * QuasaLorContent snapshot, where each nullable or flagged part of that state decides whether a
 * section appears. User input never changes state here; every click, selection and slider move is
 * turned into a guidance event and passed to onAction. The picker states, loading flag and cancel
 * and done callbacks are not used by this class and go straight to QuasaLorBody. EditBoxContent is
 * the entry point, and it hosts TopAppBarContent inside the app bar.
 */
package app.guidance3

// The guidance edit screen's events, under the name this file gives them.
import app.guidance3.GuidanceEvent as BlueprintItemUiModel

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.edit.EditTopAppBar
import app.ui.common.LeoStrengthSlider
import app.ui.common.SegmentedControl
import app.ui.components.ActionBanner
import app.ui.components.AnnotatedBanner
import app.ui.components.AnnotatedTextItem
import app.ui.components.AppButton
import app.ui.components.AppDivider
import app.ui.components.AppIconButton
import app.ui.components.AppText
import app.ui.components.BannerButtonAction
import app.ui.components.BannerDismissAction
import app.ui.components.BannerLinkAction
import app.ui.components.ButtonVariant
import app.ui.components.PlainTextItem
import app.ui.components.TextItem
import app.ui.components.TooltipIcon
import app.ui.spacing.ButtonSpacer
import app.ui.spacing.ItemSpacer
import app.ui.spacing.SectionSpacer
import app.ui.spacing.SegmentSpacer
import app.ui.spacing.SmallSpacer
import app.ui.spacing.TopSpacer
import app.ui.spacing.annotateLinks
import app.ui.text.AnnotationStyles
import app.theme.AppTheme
import app.videosource.VideoSourceMenuState
import imagesource.ImageSourceState

// Content of the guidance edit box: a top app bar that hosts all guidance controls.
class QuasaLorLambda(
    private val state: QuasaLorContent,
    private val pickerState: ImageSourceState,
    private val layoutState: VideoSourceMenuState,
    private val isLoading: Boolean,
    private val onCancel: () -> Unit,
    private val onDone: () -> Unit,
    private val onAction: (BlueprintItemUiModel) -> Unit,
    private val showDoneButton: Boolean,
) {
    /**
     * Wraps everything in EditTopAppBar; its back action sends NavigateBack, and its trailing
     * lambda supplies the scrollable body.
     */
    @Composable
    fun EditBoxContent() {

        EditTopAppBar(
            stringResource(R.string.edit_guidance_title),
            { onAction(NavigateBack) },
        ) {
            TopAppBarContent()
        }
    }

    /**
     * Emits its sections top to bottom, and each optional block adds its own trailing spacer, so a
     * missing section leaves no gap behind.
     */
    @Composable
    fun TopAppBarContent() {

        TopSpacer()
        SmallSpacer()

        // The title takes weight 1f, so it fills the row and pushes the optional close button to
        // the end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(
                state.title,
                AppTheme.typography.text.large.semiBold,
                AppTheme.colors.content.primary,
                Modifier.weight(1f),
            )
            if (state.showCloseButton) {
                AppIconButton(
                    shape = CircleShape,
                    onClick = { onAction(CloseClicked) },
                    content = closeButtonContent,
                )
            }
        }

        SmallSpacer()

        // A null creditWarning skips both the text and its spacer.
        state.creditWarning?.let { message ->
            TextItem(PlainTextItem(message.resolve(), null))
            ItemSpacer()
        }

        // The get-paid string is passed as the only link text for annotateLinks; the link action
        // sends GetPaidClicked and the dismiss action sends PaidNoticeDismissed.
        state.paidNotice?.let { notice ->
            val text = notice.resolve()
            val links = listOf(stringResource(R.string.general_get_paid))
            val style = AppTheme.typography.text.medium.regular
            AnnotatedBanner(
                AnnotatedTextItem(annotateLinks(AnnotationStyles.Link, text, links, style), null),
                actions = listOf(
                    BannerLinkAction { onAction(GetPaidClicked) },
                    BannerDismissAction { onAction(PaidNoticeDismissed) },
                ),
            )
            ItemSpacer()
        }

        // region segment or slider

        val strength = state.strength
        // A null strength hides the whole section, while NoneOption keeps the section but shows
        // neither a heading nor a control.
        if (strength != null) {

            if (strength != NoneOption) {
                AppText(
                    stringResource(R.string.edit_guidance_strength),
                    AppTheme.typography.text.medium.semiBold,
                    AppTheme.colors.content.primary,
                    Modifier.fillMaxWidth(),
                )
            }

            when (strength) {
                is Segment -> {
                    SmallSpacer()
                    // Options are shown by name, so a selected name is mapped back with first on a
                    // matching name; if no option has that name, first throws. Names that are the
                    // same collapse into one entry in the set.
                    SegmentedControl(
                        null,
                        options = strength.options.map { it.name }.toSet(),
                        selectedOption = strength.selected.rawValue,
                        onSelection = { option ->
                            onAction(StrengthSegmentChanged(strength.options.first { it.name == option }))
                        },
                    )
                    SegmentSpacer()
                }
                is Slider -> {
                    val settings = strength.settings
                    // Every value reported by the slider becomes a StrengthChanged event; this
                    // code stores nothing itself.
                    LeoStrengthSlider(
                        range = settings.range,
                        defaultValue = settings.defaultValue,
                        stepIncrement = settings.stepIncrement,
                        value = settings.value,
                        null,
                        { value -> onAction(StrengthChanged(value)) },
                    )
                }
                // Written out so the when covers every case of strength.
                NoneOption -> Unit
            }
        }

        // endregion

        QuasaLorBody(
            Modifier,
            state.media,
            state.mediaSource,
            state.mediaActions,
            pickerState,
            layoutState,
            isLoading,
            onCancel,
            onDone,
            onAction,
        )

        // The Boolean in the pair's second slot means matching is unable: true shows the unable
        // message with no button, and false shows the normal message plus a button that sends
        // MatchAspectClicked.
        val matchAspect = state.matchAspect
        if (matchAspect != null) {
            val unable = matchAspect.second
            SegmentSpacer()
            val message = if (unable) {
                stringResource(R.string.edit_guidance_match_aspect_unable)
            } else {
                stringResource(R.string.edit_guidance_match_aspect)
            }
            val action = if (!unable) {
                BannerButtonAction(
                    stringResource(R.string.edit_guidance_match_aspect_button),
                    R.drawable.ic_aspect_ratio_02,
                    { onAction(MatchAspectClicked) },
                )
            } else {
                null
            }
            // listOfNotNull drops the null action, so in the unable case the banner gets an empty
            // action list.
            ActionBanner(PlainTextItem(message, null), Modifier, listOfNotNull(action))
        }

        val influence = state.influence
        if (influence != null) {

            SmallSpacer()
            // The weighted Spacer takes the width left after the label and tooltip icon, so both
            // stay at the start of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    stringResource(R.string.edit_guidance_influence),
                    AppTheme.typography.text.medium.regular,
                    AppTheme.colors.content.primary,
                )
                TooltipIcon(R.string.edit_guidance_influence_tooltip, Modifier, 0f)
                Spacer(Modifier.weight(1f))
            }

            // Same slider as the strength case, but its changes are sent as InfluenceChanged.
            LeoStrengthSlider(
                range = influence.range,
                defaultValue = influence.defaultValue,
                stepIncrement = influence.stepIncrement,
                value = influence.value,
                null,
                { value -> onAction(InfluenceChanged(value)) },
            )
        }

        SectionSpacer()

        // The done button sends a DoneClicked event, which is not the onDone callback given to
        // QuasaLorBody.
        if (showDoneButton) {

            AppDivider(color = AppTheme.colors.border.primary)
            SectionSpacer()

            Row {
                // The weighted Spacer pushes the button to the end of the row, and ButtonSpacer
                // leaves a gap after it.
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
                    { onAction(DoneClicked) },
                )
                ButtonSpacer()
            }
        }

        // Runs whether or not the done button is shown, so the content always ends with this
        // spacing.
        SectionSpacer()
    }
}
