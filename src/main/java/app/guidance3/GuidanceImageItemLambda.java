/*
 * Captures every argument of GuidanceImageItem so Compose can call it again with the same values
 * when its scope needs redrawing.
 */
package app.guidance3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.videosource.VideoSourceMenuState;
import imagesource.ImageSourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuidanceImageItemLambda implements Function2 {

  public final Modifier modifier;

  public final String title;

  public final boolean isSelected;

  public final ImageSourceState imageSource;

  public final VideoSourceMenuState videoSourceMenu;

  public final boolean isEnabled;

  public final Function0 onDetailsClick;

  public final Function0 onRemoveClick;

  /**
   * Boxed, so a null strength is stored and passed on as is.
   */
  public final Double strength;

  /**
   * Reported to GuidanceImageItem unchanged, in the argument slot after onRemoveClick.
   */
  public final jw.d_2 onStrengthChanged;

  /**
   * The parameter order puts strength third, matching the GuidanceImageItem call, which differs
   * from the field order above.
   */
  public GuidanceImageItemLambda(Modifier modifier, String title, Double strength, boolean isSelected, ImageSourceState imageSource, VideoSourceMenuState videoSourceMenu, boolean isEnabled, Function0 onDetailsClick, Function0 onRemoveClick, jw.d_2 onStrengthChanged, int changedFlags) {
    this.modifier = modifier;
    this.title = title;
    this.strength = strength;
    this.isSelected = isSelected;
    this.imageSource = imageSource;
    this.videoSourceMenu = videoSourceMenu;
    this.isEnabled = isEnabled;
    this.onDetailsClick = onDetailsClick;
    this.onRemoveClick = onRemoveClick;
    this.onStrengthChanged = onStrengthChanged;
  }

  // Re-invokes the composable with the captured arguments on recomposition.
  @Override
  public final Object invoke(Object obj, Object obj1) {
    // The first argument must be a Composer and the second an Integer, or the casts throw
    // ClassCastException.
    Composer $composer = (Composer) obj;
    ((Integer) obj1).intValue();
    // The changed flags given to the composable are always derived from the constant 1 through
    // updateChangedFlags.
    int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
    GuidanceImageItemKt.GuidanceImageItem(modifier, title, strength, isSelected, imageSource, videoSourceMenu, isEnabled, onDetailsClick, onRemoveClick, onStrengthChanged, $composer, $changed);
    return Unit.INSTANCE;
  }
}
