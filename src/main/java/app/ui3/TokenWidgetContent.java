/*
 * Re-invokes one of three composables with arguments captured at construction. classId 0 calls
 * AppDialogDefaults.annotatedContent, 1 calls UiHelpers.AppTextButton, and other values call
 * t1_2.b. The fields are typed Object so one class can carry all three argument shapes. Each
 * branch casts them back to its call's types, so a field of the wrong type throws
 * ClassCastException at invoke.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.billing4.t1_2;

public final class TokenWidgetContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final Object content;
    public final long value;
    public final int changed;
    public final int changedMask;
    public final Object target;
    public final Object label;

    /**
     * General constructor for classIds 0 and 2. Target, label and content are stored untyped and
     * cast only in invoke.
     */
    public /* synthetic */ TokenWidgetContent(Object obj, CharSequence charSequence, Object obj2, long j, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.target = obj;
        this.label = charSequence;
        this.content = obj2;
        this.value = j;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        long j;
        int i;
        int i2;
        int i3 = this.$r8$classId;
        Object obj3 = this.content;
        int i4 = this.changedMask;
        int i5 = this.changed;
        Object obj4 = this.label;
        Object obj5 = this.target;
        long j2 = this.value;
        Unit unitValue = Unit.INSTANCE;
        switch (i3) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // In this case changedMask is the value that gets bit 0 and passes through
                // updateChangedFlags. changed goes in as the plain int after the long, and
                // annotatedContent receives no separate mask.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                ((AppDialogDefaults) obj5).annotatedContent((xb.g_2) obj4, (ub.l_2) obj3, j2, i5, composer, updateChangedFlags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                String str = (String) obj5;
                Function0 function02 = (Function0) obj4;
                // These locals only copy the captured values, so the call matches passing the
                // fields directly.
                j = j2;
                function0 = function02;
                i = updateChangedFlags2;
                i2 = i4;
                UiHelpers.AppTextButton(str, (ub.l_2) obj3, j, function0, composer2, i, i2);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                // target becomes the za.e_2 receiver, label a String and content the modifier.
                // changed gets bit 0 and changedMask is forwarded.
                t1_2.b((za.e_2) obj5, (String) obj4, (na.q_2) obj3, j2, composer3, updateChangedFlags3, i4);
                break;
        }
        return unitValue;
    }

    /**
     * Constructor for classId 1 only. The string goes to target and the click callback to label,
     * which matches the casts in case 1.
     */
    public /* synthetic */ TokenWidgetContent(String str, ub.l_2 style, long j, Function0 function0, int i, int i2) {
        this.$r8$classId = 1;
        this.target = str;
        this.content = style;
        this.value = j;
        this.label = function0;
        this.changed = i;
        this.changedMask = i2;
    }
}
