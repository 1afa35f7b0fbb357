/*
 * Shows the open-source license list. The content composable runs the view model's effects and
 * loads library metadata from a bundled raw JSON resource. It then passes the result to a
 * stateless view. The view puts a back button and a title in the scaffold's top bar and fills the
 * body with the library list, padded by the scaffold. The back button does not navigate by itself;
 * it calls the view model, which issues the navigation.
 */
package app.licenses

import ai.leonardo.leonardo.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components.AppScaffold
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import com.mikepenz.aboutlibraries.util.withJson
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

@Composable
fun OpenSourceLicensesContent(viewModel: OpenSourceLicensesViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    val context = LocalContext.current
    // The bundled license data is loaded asynchronously; nothing is shown until it is available
    val licenses = produceState<Libs?>(null) {
        // Builds the Libs set from the aboutlibraries raw resource; until this finishes,
        // produceState keeps its initial null.
        value = Libs.Builder().withJson(context, R.raw.aboutlibraries).build()
    }.value
    if (licenses == null) return
    // Dismissal is routed through the view model so that it handles navigation.
    OpenSourceLicensesView(onDismiss = { viewModel.onChanged() }, licenses = licenses)
}

/**
 * Stateless, so it can be shown with any Libs set and any dismiss handler.
 */
@Composable
fun OpenSourceLicensesView(onDismiss: () -> Unit, licenses: Libs) {
    // The title and back button go in the top bar and the full license list fills the page.
    AppScaffold(
        navigationIcon = {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        title = { Text(text = stringResource(R.string.open_source_licenses)) },
    ) { padding -> LibrariesContainer(libraries = licenses, contentPadding = padding) }
}
