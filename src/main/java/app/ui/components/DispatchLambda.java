/*
 * Holds six untyped arguments plus two ints and, when invoked with a composer, forwards them to
 * one of three composables chosen by kind: titleWithIcon for 0, GhostButton for 1 and
 * VideoPickerOptionsContent for any other value. Every branch sends flags with its lowest bit set
 * through updateChangedFlags and passes mask unchanged, so the Integer argument never reaches the target.
 * Each branch casts the content fields to the types its target expects, so the constructor that
 * was used must have put matching types in matching slots.
 */
package app.ui.components;

import app.imagepicker2.Content;
import app.imagepicker2.ImagePickerViewKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchLambda implements ux.f_2 {
    // Selects which composable this lambda forwards its arguments to.
    public final int kind;
    public final Object content1;
    public final Object content2;
    public final Object content4;
    public final Object content3;
    public final Object content5;
    public final Object content6;
    public final int flags;
    public final int mask;

    /**
     * Always yields kind 0; the parameter order puts content4 (the Integer) before content3 (the
     * String), which is how case 0 reads them back.
     */
    public DispatchLambda(UiComponents content1, String content2, Integer content4, String content3, ab.x_2 content5, qc.f_2 content6, int flags, int mask) {
        kind = 0;
        this.content1 = content1;
        this.content2 = content2;
        this.content4 = content4;
        this.content3 = content3;
        this.content5 = content5;
        this.content6 = content6;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    UiComponents icon = (UiComponents) this.content1;
                    String type = (String) this.content2;
                    Integer l = (Integer) this.content4;
                    String e = (String) this.content3;
                    ab.x_2 id = (ab.x_2) this.content5;
                    qc.f_2 sourcePackageName = (qc.f_2) this.content6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // The unboxing above throws if o1 is null or not an Integer, even though its
                    // value is dropped. flags | 1 sets the lowest bit, so flags 6 becomes 7 and
                    // flags 7 stays 7 before reaching updateChangedFlags.
                    icon.titleWithIcon(type, l, e, id, sourcePackageName, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.mask);
                    break;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content1;
                    ButtonSize theme = (ButtonSize) this.content2;
                    // In this branch content3 holds the FileLockHandle and content4 the PickerTab,
                    // which is not the String and Integer split that case 0 uses.
                    FileLockHandle iconPainter = (FileLockHandle) this.content3;
                    PickerTab type2 = (PickerTab) this.content4;
                    ux.a_2 l2 = (ux.a_2) this.content5;
                    ComposableLambda e2 = (ComposableLambda) this.content6;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    ButtonComponents.GhostButton(modifier, theme, iconPainter, type2, l2, e2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.mask);
                    break;
                }
            default:
                {
                    Content state = (Content) this.content1;
                    ux.a_2 selectedEvent = (ux.a_2) this.content2;
                    ux.a_2 editEvent = (ux.a_2) this.content3;
                    ux.a_2 deleteEvent = (ux.a_2) this.content4;
                    ux.d_2 positiveDescription = (ux.d_2) this.content5;
                    androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.content6;
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    ImagePickerViewKt.VideoPickerOptionsContent(state, selectedEvent, editEvent, deleteEvent, positiveDescription, modifier2, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.mask);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes kind as the last argument and stores content1 to content6 in plain order, so the
     * caller's choice of kind decides which branch's casts must hold.
     */
    public DispatchLambda(Object content1, Object content2, Object content3, Object content4, fx.e_2 content5, Object content6, int flags, int mask, int kind) {
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.flags = flags;
        this.mask = mask;
    }
}
