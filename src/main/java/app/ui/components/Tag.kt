/*
 * A small label chip ("New", "Pro") laid over cards: its colours and shape, its height, side
 * padding and text style.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The fill, the text colour and the outline shape of a [Tag]. */
data class TagColors(
    val containerColor: Color,
    val contentColor: Color,
    val shape: Shape,
)

/** The height of a [Tag], the padding either side of its text and the text's style. */
data class TagDimensions(
    val height: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
)

/** Defaults for [Tag]. */
object TagDefaults {
    /** A pill: fully rounded ends. */
    val shape: Shape = RoundedCornerShape(percent = 50)

    /** 4dp rounded corners, for tags on square cards. */
    val roundedShape: Shape = RoundedCornerShape(4.dp)
}

/** Shows [text] on a filled chip of [colors] sized by [dimensions]. */
@Composable
fun Tag(
    text: String,
    colors: TagColors,
    dimensions: TagDimensions,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(dimensions.height)
            .clip(colors.shape)
            .background(colors.containerColor)
            .padding(horizontal = dimensions.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = dimensions.textStyle, color = colors.contentColor, maxLines = 1)
    }
}
