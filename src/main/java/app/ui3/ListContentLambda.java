/*
 * Replays one of two composables from captured arguments. Variant 0 draws
 * GeneratorComposables.paginatedGrid for a list and an ItemProvider; variant 1 draws
 * GenerateComposablesKt.AdvancedSettingOption for an Integer value and a String label. The content
 * and detail fields are typed Object so both shapes share storage. The constructor that was called
 * fixes the variant, and the variant decides which casts invoke applies.
 */
package app.ui3;

import app.dialog.GenerateComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds a List for variant 0 or an Integer for variant 1; detail holds an ItemProvider or a
     * String in the same way.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;
    public final Object detail;
    public final boolean enabled;
    public final boolean compact;
    public final int number;
    public final Function1 onSelect;
    /**
     * For variant 0 this is the change word fed to updateChangedFlags; for variant 1 it goes
     * through untouched as the last argument of AdvancedSettingOption.
     */
    public final int flags;

    /**
     * Fixes variant to 1, so invoke casts content to Integer and detail to String.
     */
    public ListContentLambda(androidx.compose.ui.Modifier modifier, int number, Integer content, String detail, boolean enabled, boolean compact, Function1 onSelect, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.number = number;
        this.content = content;
        this.detail = detail;
        this.enabled = enabled;
        this.compact = compact;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // These casts hold only because the variant-0 constructor stored a List and an
                // ItemProvider; pairing another variant with those types would throw
                // ClassCastException.
                List list = (List) this.content;
                ItemProvider itemProvider = (ItemProvider) this.detail;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into flags first, so stored 2 becomes 3 before updateChangedFlags.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GeneratorComposables.paginatedGrid(list, this.modifier, itemProvider, this.enabled, this.compact, this.number, this.onSelect, composer, updated);
                break;
            }
            default: {
                Integer value = (Integer) this.content;
                String label = (String) this.detail;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike variant 0, the change word here comes from the constant 1, while flags is
                // passed separately as AdvancedSettingOption's final argument.
                int updated2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerateComposablesKt.AdvancedSettingOption(this.modifier, this.number, value, label, this.enabled, this.compact, this.onSelect, composer2, updated2, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant to 0. Here number comes after the two booleans, whereas the variant-1
     * constructor takes it right after the modifier.
     */
    public ListContentLambda(List content, androidx.compose.ui.Modifier modifier, ItemProvider detail, boolean enabled, boolean compact, int number, Function1 onSelect, int flags) {
        this.variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.detail = detail;
        this.enabled = enabled;
        this.compact = compact;
        this.number = number;
        this.onSelect = onSelect;
        this.flags = flags;
    }
}
