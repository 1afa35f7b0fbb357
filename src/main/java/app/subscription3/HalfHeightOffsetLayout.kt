package app.subscription3

import androidx.compose.ui.layout.MeasurePolicy

val HalfHeightOffsetLayout = MeasurePolicy { measurables, constraints ->
    val placeable = measurables.first().measure(constraints)
    // Calculate the vertical offset (-half the height)
    val height = placeable.height
    // For example, a 24 px badge is placed at -12, so it sits half above the card's top edge.
    val verticalOffset = -height / 2

    // Zero reported height, so the child overlaps what follows it
    layout(placeable.width, 0) {
        placeable.place(0, verticalOffset)
    }
}
