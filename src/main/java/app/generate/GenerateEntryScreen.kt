/*
 * The generate entry's screen: it shows nothing of its own and carries out the navigation its
 * view model sends, which opens the image or the video generation screen.
 */
package app.generate

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

/**
 * The generate entry route's content: applies [viewModel]'s navigation events (to the generation
 * screen the user chose last) while the route is shown.
 */
@Composable
fun GenerateEntryScreen(viewModel: GenerateEntryViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
}
