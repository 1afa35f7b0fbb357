/*
 * Holds picker state: a Compose state for the selected image, which starts as null, and a
 * replaceable callback for a picked item.
 */
package app.imagesource;

import kotlin.jvm.functions.Function1;

import app.imagepicker2.SwitchLambda;

import androidx.compose.runtime.MutableState;
import app.state8.ComposerKt;

public final class PickerState {
    public final MutableState selectedImage = ComposerKt.mutableStateOf(null);
    public Function1 onPicked = new SwitchLambda(25);
}
