/*
 * A single two-argument function object stands in for many small lambdas. The constructor captures
 * an index and one data object, and invoke casts that data to the type the chosen case expects and
 * runs the matching body. Most cases ignore both arguments and render a screen, row or title for
 * the captured model or view model. A few cases use p1 and p2 as a key with values, or as a value
 * to validate. Every case returns Unit except case 21. An index outside 0 to 28 falls to the
 * cost-row branch, and data of the wrong type for its index fails with a ClassCastException.
 */
package app.blueprint.steps

import app.blueprint4.BlueprintGenerationsViews
import app.blueprint4.ProviderHolder
import app.generate.settings.GenerateSettingsKt
import app.generation.ComponentData
import app.generation.SizeChipUiModel
import app.billing.state.TokenTier
import app.ui.components.AppTopBar
import app.ui.components.ComponentsKt
import app.ui.components.UiComponents
import app.theme.ThemeAccessors
import app.dispatch.ComposeState
import app.dimensions.DetailedOption
import app.blueprints.overview.BlueprintOverviewKt
import app.blueprints.overview.ComposeOptionData
import app.functions2.ResetPasswordScreenKt
import app.functions2.ResetPasswordViewModel
import app.imagepicker.ImagePickerScreens
import app.imagepicker.ImagePickerViewModel
import app.braze.bridge.ComposeActionHandler
import app.braze.bridge.ComposeEventHandler
import app.braze.bridge.ComposeInputRenderer
import app.navigation3.ComposeRowData
import app.util9.CommonUtils
import app.elmenia.ElmeNiaKt
import app.elmenia.ElmeNiaViewModel
import app.generate.GenerateEntryViewModel
import app.elmelin.TopUpScreenKt
import app.elmelin.TopUpViewModel
import app.ui.interaction.CalroRelKt
import app.ui.interaction.CalroRelViewModel
import app.daldaza.DaldaZaScreensKt
import app.daldaza.DaldaZaViewModel
import app.billing.ui.Content
import app.billing.ui.MoreScreenKt
import app.accountsettings.ComposeTabData
import app.accountsettings.DeleteAccountScreenKt
import ai.leonardo.onboarding.GetStartedScreenKt
import ai.leonardo.onboarding.GetStartedViewModel
import auth.AuthLandingViewModel
import auth.AuthScreenKt
import account.ui.AccountDeletionPendingScreenKt
import account.ui.AccountDeletionViewModel
import upgradeapp.UpgradeAppViewKt
import upgradeapp.UpgradeAppViewModel
import banned.BannedAccountScreenKt
import banned.BannedAccountViewModel
import input.ComposeInputData
import input.ValueValidator
import input.ValueValidatorUtils
import events.ComposeEventPayload
import presets.PresetOptionsStore
import format.HeaderBuilder
import httpcheck.HeaderNameCheck
import shapes.AppShapes
import layout.LayoutModifiersKt
import layout.SizeModifiers
import modifier.ModifierCompanion
import java.text.NumberFormat
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Shared two-argument lambda body; [index] selects which body runs for the captured [data].
 */
class ComposeLambdaWrapper(val index: Int, val data: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * p1 is read only by cases 18 and 28, and p2 only by cases 18, 21, 23 and 28; every other case
     * ignores both arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 ->
                AppTopBar.Title(
                    (data as TopBarState).title,
                    Modifier.sentryTag("Topbar"),
                )

            // The captured provider is passed straight through, with no back-navigation callback
            // and with the add-tab button hidden.
            1 ->
                BlueprintGenerationsViews.BlueprintGenerationsScreen(
                    generationsListViewModelProvider = data as ProviderHolder,
                    onNavigateBack = null,
                    showAddTabButton = false,
                )

            2 -> GenerateSettingsKt.aspectRatioVisual(data as ComponentData)
            3 -> {
                val sizeChip = data as SizeChipUiModel
                // When the chip has no dimensions, size is null and is passed as a null iconSize;
                // the label is still shown.
                val size = sizeChip.dimensions?.resolveComposable()
                UiComponents.titleWithIcon(
                    text = sizeChip.label,
                    trailingIcon = null,
                    iconSize = size,
                    onIconClick = null,
                    contentDescription = null,
                )
            }

            4 -> {
                ComponentsKt.modelImage(imageUrl = (data as app.generation.ContentState).settings.selectedModel?.generatedImageUrl)
            }

            5 -> AuthScreenKt.AuthScreen(authLandingViewModel = data as AuthLandingViewModel)

            6 ->
                CalroRelKt.CalroRelScreen(
                    calroRelViewModel = data as CalroRelViewModel
                )

            7 ->
                com.launchdarkly.sdk.android.z0_2.a(
                    data as GenerateEntryViewModel
                )

            8 -> TopUpScreenKt.topUpScreen(topUpViewModel = data as TopUpViewModel)
            // Tier token counts are shown as locale-formatted integers; for example, 1500 tokens
            // becomes "1,500" in a US English default locale.
            9 -> {
                val tier = data as TokenTier
                val formattedTokens =
                    NumberFormat.getIntegerInstance().format(tier.tokens)
                UiComponents.titleWithIcon(formattedTokens, null, null, null, null)
            }

            10 ->
                CommonUtils.renderDialogHost(
                    data as ComposeRowData
                )

            11 ->
                AccountDeletionPendingScreenKt.AccountDeletionPendingScreen(
                    accountDeletionViewModel = data as AccountDeletionViewModel
                )

            12 ->
                ElmeNiaKt.elmeNia(
                    viewModel = data as ElmeNiaViewModel
                )

            13 ->
                BannedAccountScreenKt.BannedAccountScreen(
                    bannedAccountViewModel = data as BannedAccountViewModel
                )

            14 ->
                UpgradeAppViewKt.UpgradeAppScreen(
                    upgradeAppViewModel = data as UpgradeAppViewModel
                )

            15 ->
                DaldaZaScreensKt.DaldaZaScreen(viewModel = data as DaldaZaViewModel)

            16 -> MoreScreenKt.appVersionItem(content = data as Content)
            17 -> DeleteAccountScreenKt.deleteAccountRoute(tabData = data as ComposeTabData)
            18 -> {
                // p1 must be a String key and p2 a List<String>; any other argument types throw on
                // these casts.
                val builder = data as HeaderBuilder
                val key = p1 as String
                // Each value is appended separately under the same key.
                for (value in p2 as List<String>) {
                    HeaderNameCheck.check(key)
                    builder.append(key, value)
                }
            }

            19 ->
                GetStartedScreenKt.GetStartedScreen(getStartedViewModel = data as GetStartedViewModel)

            20 ->
                ImagePickerScreens.ImagePickerRoute(imagePickerViewModel = data as ImagePickerViewModel)

            // This case returns directly instead of reaching the final Unit. It yields p2 as given
            // when the validator accepts it and null when it rejects it, and a non-Long p2 throws.
            21 ->
                return if (!ValueValidatorUtils.isValid(data as ValueValidator, p2 as Long)) null else p2

            22 -> ComposeInputRenderer.Render(
                data as ComposeInputData
            )

            23 ->
                (data as ComposeEventHandler).onEvent(
                    p2 as ComposeEventPayload
                )

            24 -> (data as ComposeActionHandler).Content()
            25 ->
                ResetPasswordScreenKt.ResetPasswordRoute(
                    resetPasswordViewModel = data as ResetPasswordViewModel
                )

            // The upload preview fills the available width and takes its aspect ratio from the
            // captured state's float value.
            26 -> {
                val vm = data as ComposeState
                val tag = Modifier.sentryTag("VideoStepUploadPreviewView")
                val fullWidth = SizeModifiers.fillWidth(ModifierCompanion, 1.0f)
                val sized = LayoutModifiersKt.aspectRatio(vm.floatValue(), fullWidth, false)
                // The tag modifier is chained first, then the sized modifier, which is passed
                // together with the theme's primary background colour and the shared background
                // shape.
                c9.s_2.a(
                    tag.then(
                        w8.l_2.f(
                            sized,
                            ThemeAccessors.colors().backgrounds.primary,
                            AppShapes.backgroundShape,
                        )
                    )
                )
            }

            27 -> {
                val option = data as DetailedOption
                // When an option has no label, its raw value is shown instead.
                UiComponents.titleWithIcon(option.label ?: option.value, null, null, null, null)
            }

            // Case 28 adds every value in p2 to the store's entries under the key p1, in list
            // order.
            28 ->
                (data as PresetOptionsStore).entries.appendAll(
                    p1 as String,
                    p2 as List<String>,
                )

            else ->
                BlueprintOverviewKt.CostRow(option = data as ComposeOptionData)
        }

        // Whatever a branch call produces is discarded here, so callers always receive Unit except
        // from case 21.
        return Unit
    }
}
