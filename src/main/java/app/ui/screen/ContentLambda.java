/*
 * Captures every argument of one MediaPicker call so the call can be replayed later with a new
 * Composer. The constructor stores the text, media type, two callbacks, sheet parameters, modifier
 * and a changed-flags int. invoke passes them back to MediaPicker in the same order, adding the
 * Composer it receives and flags derived from the stored int.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.MediaType;
import app.modifier.Modifier2;
import app.ui.picker.MediaPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the media picker content.
 */
public final class ContentLambda implements Function2 {
    public final int _variant;
    public final String _topLevelPad;
    public final MediaType _bitPercent;
    public final Function1 _sectionBackgroundShape;
    public final Function1 _content;
    public final BottomSheetParams _onRequest;
    public final Modifier2 _label;
    public final int _lastGapAfterStart;

    /**
     * Arguments arrive in MediaPicker order, with changed and then variant last. changed is kept
     * unmodified until invoke.
     */
    public ContentLambda(String text, MediaType mediaType, Function1 firstCallback, Function1 secondCallback, BottomSheetParams params, Modifier2 modifier, int changed, int variant) {
        this._variant = variant;
        this._topLevelPad = text;
        this._bitPercent = mediaType;
        this._sectionBackgroundShape = firstCallback;
        this._content = secondCallback;
        this._onRequest = params;
        this._label = modifier;
        this._lastGapAfterStart = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this._variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 is forced on before updateChangedFlags, so a stored 6 becomes 7 while
                    // 7 stays 7.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this._lastGapAfterStart | 1);
                    MediaPickerKt.MediaPicker(this._topLevelPad, this._bitPercent, this._sectionBackgroundShape, this._content, this._onRequest, this._label, composer, changedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this._lastGapAfterStart | 1);
                    MediaPickerKt.MediaPicker(this._topLevelPad, this._bitPercent, this._sectionBackgroundShape, this._content, this._onRequest, this._label, composer, changedFlags);
                    break;
                }
        }
        // Always Unit, because the only output is the MediaPicker call's effect on the composer.
        return Unit.INSTANCE;
    }
}
