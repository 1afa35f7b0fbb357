/*
 * Navigation helpers that open the token top-up screen for the entry point that asked for it.
 * Screens across the app reach them under several names (open the top-up, open the paywall,
 * navigate to the top-up): each opens the top-up route that the navigation graph registers,
 * carrying the entry point's value as the route's source. It also sets the flag that opens the
 * main screen's floating-button menu, and draws the root scaffold's floating button (render) with
 * its menu and upscale picker.
 */
package app.blueprint2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.fentatra.ImageSourceFabContent
import ai.leonardo.leonardo.R
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.fenveLiaSheet
import app.generate.settings.TaskAction
import app.imagesource.ContentState
import app.imagesource.FabFlow
import app.imagesource.FabMenuState
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.NoImageSelected
import app.imagesource.OnFabUpscaleImageSelected
import app.imagesource.imageSourceScreen
import app.imagesource.rememberImageSourceState
import app.pritazo.PritaZoGate
import app.ui3.Resource
import app.navigation2.TopUp
import app.navigation2.PaywallEntryPoint as TopUpEntryPoint
import app.navigation2.PaywallEntryPoint

/** Opens the token top-up screen for the entry point [source] (the blueprint tab's top-up). */
fun NavController.navigateToTopUp(source: TopUpEntryPoint) {
    navigate(TopUp(source.value))
}

/** The top-up navigation that screens call as static helpers. */
object NavigationHelpers {

    /** Opens the token top-up screen, telling it which entry point [source] opened it. */
    @JvmStatic
    fun navigateToTopUp(navController: NavController, source: PaywallEntryPoint) {
        navController.navigate(TopUp(source.value))
    }

    /** The same as [navigateToTopUp]. */
    @JvmStatic
    fun openTopUp(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]: the paywall for tokens is the top-up screen. */
    @JvmStatic
    fun openPaywall(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]. */
    @JvmStatic
    fun navigateToPaywall(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /** The same as [navigateToTopUp]; the deep link to the top-up screen arrives here when signed in. */
    @JvmStatic
    fun navigateTo(navController: NavController, source: PaywallEntryPoint) = navigateToTopUp(navController, source)

    /**
     * Sets the flag [state] to [value]: the main screen's floating button opens its menu this way
     * when the user is signed in.
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The root scaffold's floating button (app.pritazo.ScreenLambda): the image-source FAB within
     * [insets], shown while [gate] shows a tab. Its menu follows the picker view model's FAB stage;
     * the sources picked from it (camera, gallery, paste) are carried out under the FAB flow's
     * result key. A sign-in the FAB asked for (the gate's deferral) opens the menu once signed in.
     */
    @JvmStatic
    @Composable
    fun render(gate: PritaZoGate, insets: WindowInsets) {
        val viewModel: ImageSourcePickerViewModel = hiltViewModel()
        val uiState = viewModel.startDestination.stateFlow.collectAsState()
        val pickerState = rememberImageSourceState()
        imageSourceScreen(pickerState, {}, FabFlow.INSTANCE, EntryPoint.CreateButton, viewModel)
        LaunchedEffect(gate.enabled) {
            if (gate.enabled && gate.pritaZoDeferral.initialized.compareAndSet(true, false)) TaskAction(29, gate, viewModel).invoke()
        }
        val stage = (uiState.value as? ContentState)?.fabStage
        val content = ImageSourceFabContent(
            stage == FabMenuState.EntryMenu || stage == FabMenuState.AddImage, gate, viewModel,
            { viewModel.onEvent(NoImageSelected) }, insets, pickerState, uiState,
        )
        AnimatedVisibility(gate.needsAuth()) { content.invoke(this, currentComposer, 0) }
        // The entry menu's Upscale: the reference picker for the image to upscale, whose pick opens
        // the upscale sheet (the view model's OnFabUpscaleImageSelected); closing it ends the flow.
        val title = Resource(R.string.reference_picker_norvevel_title, emptyList())
        val subtitle = Resource(R.string.reference_picker_norvevel_subtitle, emptyList())
        fenveLiaSheet(
            if (stage == FabMenuState.UpscalePicker) Detail(EntryPoint.CreateButton, MediaType.Image, title, subtitle) else null,
            { media -> media.firstOrNull()?.let { viewModel.onEvent(OnFabUpscaleImageSelected(it)) } },
            { viewModel.onEvent(NoImageSelected) },
        )
    }
}
