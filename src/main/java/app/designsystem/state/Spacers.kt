/*
 * The design system's spacers of the small, medium, large and extra-small spacing tokens: square
 * spacers, so each works in a Row or a Column. Moved unchanged out of UiComponents.kt, whose other
 * members need design-system pieces still missing; both files form the UiComponentsKt class. The
 * small and extra-small ones also stand under lower-case names; the vertical and horizontal
 * spacers take the token only as their height or their width.
 */
@file:JvmMultifileClass
@file:JvmName("UiComponentsKt")

package app.designsystem.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

@Composable
fun SpacerSmall() {
    // size sets both width and height, so the same spacer works in a Row or a Column.
    Spacer(Modifier.sentryTag("SpacerSmall").size(Dimens.Small))
}

@Composable
fun SpacerMedium() {
    Spacer(Modifier.sentryTag("SpacerMedium").size(Dimens.Medium))
}

@Composable
fun SpacerLarge() {
    Spacer(Modifier.sentryTag("SpacerLarge").size(Dimens.Large))
}

@Composable
fun SpacerXSmall() {
    Spacer(Modifier.sentryTag("SpacerXSmall").size(Dimens.XSmall))
}

/** The small spacer ([SpacerSmall]) under the lower-case name some screens call it by. */
@Composable
fun spacerSmall() = SpacerSmall()

/** The extra-small spacer ([SpacerXSmall]) under the lower-case name some screens call it by. */
@Composable
fun spacerXSmall() = SpacerXSmall()

/** A spacer as tall as the large spacing token, for a Column. */
@Composable
fun VerticalSpacerLarge() = Spacer(Modifier.height(Dimens.Large))

/** A spacer as tall as the medium spacing token, for a Column. */
@Composable
fun VerticalSpacerMedium() = Spacer(Modifier.height(Dimens.Medium))

/** A spacer as tall as the small spacing token, for a Column. */
@Composable
fun VerticalSpacerSmall() = Spacer(Modifier.height(Dimens.Small))

/** A spacer as wide as the small spacing token, for a Row. */
@Composable
fun HorizontalSpacerSmall() = Spacer(Modifier.width(Dimens.Small))

/** A spacer as wide as the extra-small spacing token, for a Row. */
@Composable
fun HorizontalSpacerXSmall() = Spacer(Modifier.width(Dimens.XSmall))

/** A spacer as wide as the medium spacing token, for a gap between items of a row. */
@Composable
fun HorizontalSpacerMedium() = Spacer(Modifier.width(Dimens.Medium))

/** The square spacer of the step below extra-small ([Dimens.XXSmall]); moved unchanged out of UiComponents.kt. */
@Composable
fun SpacerXXSmall() {
    Spacer(Modifier.sentryTag("SpacerXXSmall").size(Dimens.XXSmall))
}

/** A spacer as tall as the extra-large spacing token, for the gap above a screen's form. */
@Composable
fun VerticalSpacerExtraLarge() = Spacer(Modifier.height(Dimens.extraLarge))
