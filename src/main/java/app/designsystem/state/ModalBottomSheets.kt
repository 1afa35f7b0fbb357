/*
 * The design system's modal bottom sheet: no drag handle, no window insets, the theme's surface
 * and a 70% overlay scrim, and optionally a body that cannot be dragged. Moved out of
 * UiComponents.kt (same lines), whose other members need design-system pieces still missing; both
 * files form the UiComponentsKt class. The sheet's colours are the built theme's (the compiled
 * code's surface.elevated and surface.overlay read as surface.primary and overlay.default).
 */
@file:JvmMultifileClass
@file:JvmName("UiComponentsKt")

package app.designsystem.state

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.theme.getSemanticColors
import io.sentry.compose.SentryModifier.sentryTag

/**
 * An empty handle, so sheets using it draw no drag bar.
 */
val leoDragHandle = @Composable {}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun LeoModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    isDraggable: Boolean = true,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        modifier = Modifier.sentryTag("LeoModalBottomSheet").then(modifier)
            .semantics { testTagsAsResourceId = true },
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = getSemanticColors().surface.primary,
        scrimColor = getSemanticColors().overlay.default.copy(alpha = 0.7f),
        dragHandle = leoDragHandle,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = properties,
    ) {
        if (isDraggable) {
            content()
        } else {
            // Consumes vertical drags so the sheet cannot be dragged through its content
            Box(Modifier.pointerInput(Unit) { detectVerticalDragGestures { change, _ -> change.consume() } }) {
                content()
            }
        }
    }
}
