package app.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui5.SpacingSize
import app.ui5.dp

object ShapeDefaults {
  /**
   * A fully rounded shape for every size.
   */
  val cornerShape: RoundedCornerShape = CircleShape

  init {
    // Reads the extra-small radius; the value itself is not kept
    SpacingSize.XSmall.dp
  }
}
