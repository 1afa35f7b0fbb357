/*
 * Stores up to five objects in positional slots. On invoke it casts them according to kind and
 * calls one of nine composables: kinds 0, 1 and 3 to 8 map to fixed targets, and kind 2, like any
 * unlisted value, reaches ElementPicker. Every kind except 7 ignores the int argument and passes a
 * constant through updateChangedFlags. Kind 7 uses the int to decide whether to run or skip, and
 * it remembers its callback between runs. The typed constructors put each argument in the slot
 * invoke reads for that kind, which is not always the argument order.
 */
package app.ui3;

import actions.ActionLambda;
import editor.ContentState;
import editor.EditorSheetContent;
import editor.EditorSheetKt;
import elementdata.ElementCatalog;
import elements.ElementComposables;
import app.pritazo.PritaZoGate;
import generation.GenerationOptions;
import app.data.remote.g6;
import app.data.remote.g7_2;
import app.data.remote.k6_2;
import imagelist.ImageListConfig;
import imagelist.ImageListState;
import imagesource.ImageSourceState;
import lists.ImageListKt;
import paywall.PaywallKt;
import picker.PickerStyle;
import app.importer.GenerationMediaType;
import app.importer.PresetSelectionComposables;
import app.importer.PresetViewModel;
import selection.SelectionState;
import selectlist.SelectableListKt;
import subscription.SubscriptionPlan;
import app.subscription3.SubscriptionPlanState;
import tokens.TokenColor;
import app.tokens.ui.TokenUiHelpers;
import topbar.TopBarKt;
import java.util.List;
import java.util.Set;

public final class SwitchingComposeLambda implements jw.f_2 {
    public final int kind;
    /**
     * first to fifth are untyped, and what each holds is set by kind. Every typed constructor
     * below fixes a kind that matches the slots it fills.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds kind 4. The callbacks go to fifth and third, the media type to second and the options
     * to fourth, and the trailing int is ignored.
     */
    public SwitchingComposeLambda(PresetViewModel presetViewModel, jw.a_2 function0, jw.d_2 function1, GenerationMediaType generationMediaType, g6 options, int i) {
        this.kind = 4;
        this.first = presetViewModel;
        this.fifth = function0;
        this.third = function1;
        this.second = generationMediaType;
        this.fourth = options;
    }

    /**
     * Builds kind 7. The title goes to first, the event callback to third, the content state to
     * second, the image source to fourth and the action callback to fifth.
     */
    public SwitchingComposeLambda(String str, jw.d_2 function1, ContentState contentState, ImageSourceState imageSourceState, jw.a_2 function0) {
        this.kind = 7;
        this.first = str;
        this.third = function1;
        this.second = contentState;
        this.fourth = imageSourceState;
        this.fifth = function0;
    }

    /**
     * The objects fill first to fifth in order. i is ignored and i2 becomes the kind.
     */
    public SwitchingComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Builds kind 8. function0 goes to fifth and function02 to fourth. invoke reads fifth before
     * fourth, so Paywall receives the two callbacks in constructor order.
     */
    public SwitchingComposeLambda(SubscriptionPlanState subscriptionPlanState, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, jw.a_2 function0, jw.a_2 function02, int i) {
        this.kind = 8;
        this.first = subscriptionPlanState;
        this.second = subscriptionPlan;
        this.third = subscriptionPlan2;
        this.fifth = function0;
        this.fourth = function02;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    GenerationOptions options = (GenerationOptions) this.first;
                    Integer selected = (Integer) this.second;
                    jw.d_2 onSelect = (jw.d_2) this.third;
                    jw.d_2 onChange = (jw.d_2) this.fourth;
                    jw.a_2 onDismiss = (jw.a_2) this.fifth;
                    // The int argument is only cast, which throws on null or a non-Integer value.
                    // The call below gets a fixed updateChangedFlags value instead of it.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    GeneratorComposables.optionsPicker(options, selected, onSelect, onChange, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    // Kinds 1 and 8 and the default branch all pass the same constant 24577
                    // through updateChangedFlags, while kinds 0, 3 and 5 pass 1.
                    Set selectedItems = (Set) this.first;
                    SelectionState selectionState = (SelectionState) this.second;
                    jw.d_2 onToggle = (jw.d_2) this.third;
                    jw.d_2 onChange = (jw.d_2) this.fourth;
                    v9.c_2 content = (v9.c_2) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    SelectableListKt.SelectableList(selectedItems, selectionState, onToggle, onChange, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    break;
                }
            case 3:
                {
                    // ImageList receives the values in the same order the kind-3 constructor took
                    // them, even though they are kept in slots first, third, second, fourth and
                    // fifth.
                    List items = (List) this.first;
                    jw.d_2 onItemClick = (jw.d_2) this.third;
                    ImageListState listState = (ImageListState) this.second;
                    ImageListConfig listConfig = (ImageListConfig) this.fourth;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    ImageListKt.ImageList(items, onItemClick, listState, listConfig, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 4:
                {
                    PresetViewModel presetViewModel = (PresetViewModel) this.first;
                    jw.a_2 onDismiss = (jw.a_2) this.fifth;
                    jw.d_2 onSelect = (jw.d_2) this.third;
                    GenerationMediaType mediaType = (GenerationMediaType) this.second;
                    g6 options = (g6) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Kind 4 is the only one that passes 7 through updateChangedFlags.
                    PresetSelectionComposables.PresetSelection(presetViewModel, onDismiss, onSelect, mediaType, options, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                    break;
                }
            case 5:
                {
                    // Kind 5 is built only through the generic constructor, so the caller must
                    // store the content lambda, the two colors, the title and the modifier in that
                    // order.
                    jw.f_2 content = (jw.f_2) this.first;
                    TokenColor color = (TokenColor) this.second;
                    TokenColor secondColor = (TokenColor) this.third;
                    String title = (String) this.fourth;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    TopBarKt.TopBar(content, color, secondColor, title, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 6:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    fa.s0 shape = (fa.s0) this.second;
                    i9.e0_2 colors = (i9.e0_2) this.third;
                    i9.f0_2 elevation = (i9.f0_2) this.fourth;
                    v9.c_2 content = (v9.c_2) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // The five slots are forwarded to i9.s_2.c in slot order, with the constant
                    // 196609 as flags.
                    i9.s_2.c(modifier, shape, colors, elevation, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
                    break;
                }
            case 7:
                {
                    String title = (String) this.first;
                    jw.d_2 onEvent = (jw.d_2) this.third;
                    ContentState contentState = (ContentState) this.second;
                    ImageSourceState imageSourceState = (ImageSourceState) this.fourth;
                    jw.a_2 onAction = (jw.a_2) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Unboxing throws if the argument is null. For example, 2 gives z false and i
                    // 0, and 3 gives z true and i 1.
                    int intValue = (Integer) o1;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    n9.s_2 composerImpl = (n9.s_2) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // A new ActionLambda is built only when f reports onEvent as changed or K
                        // yields Composer.Empty. Otherwise the object from K is passed on, so
                        // EditorSheet keeps the same callback instance across calls.
                        boolean changed = composerImpl.changed(onEvent);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ActionLambda(29, onEvent);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered callback is reused, while a new EditorSheetContent is
                        // created from the content state, image source and action callback on
                        // every run.
                        EditorSheetKt.EditorSheet(title, (jw.a_2) remembered, v9.h_2.d(-1541104362, new EditorSheetContent(contentState, imageSourceState, onAction, 1), composerImpl), composerImpl, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Kind 7 returns here directly. Every other kind breaks to the shared return
                    // below, and both paths give Unit.
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    SubscriptionPlanState planState = (SubscriptionPlanState) this.first;
                    SubscriptionPlan plan = (SubscriptionPlan) this.second;
                    SubscriptionPlan otherPlan = (SubscriptionPlan) this.third;
                    // The callbacks are read from fifth and then fourth, which undoes the swap
                    // made in the kind-8 constructor.
                    jw.a_2 onFirstAction = (jw.a_2) this.fifth;
                    jw.a_2 onSecondAction = (jw.a_2) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    PaywallKt.Paywall(planState, plan, otherPlan, onFirstAction, onSecondAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    break;
                }
            default:
                {
                    // Reached for kind 2, which has no case of its own, and for any value outside
                    // 0 to 8.
                    ElementCatalog catalog = (ElementCatalog) this.first;
                    List elements = (List) this.second;
                    jw.d_2 onSelect = (jw.d_2) this.third;
                    k6_2 options = (k6_2) this.fourth;
                    PickerStyle pickerStyle = (PickerStyle) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    ElementComposables.ElementPicker(catalog, elements, onSelect, options, pickerStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 3. The list goes to first, the click callback to third, the list state to
     * second, the config to fourth and the modifier to fifth, and the trailing int is ignored.
     */
    public SwitchingComposeLambda(List list, jw.d_2 function1, ImageListState imageListState, ImageListConfig imageListConfig, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 3;
        this.first = list;
        this.third = function1;
        this.second = imageListState;
        this.fourth = imageListConfig;
        this.fifth = modifier;
    }
}
