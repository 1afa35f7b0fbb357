/*
 * Callback holding a map, with behavior picked by kind. Kind 0 takes a BlueprintContent and
 * returns a copy carrying this map and a success snackbar with the delete-success string; any
 * other kind looks up a Double key and returns the PresetDomain's thumbnail and video URLs as a
 * Pair, or null when the key is absent.
 */
package actions;

import ai.leonardo.leonardo.R;

import feedback.SuccessResult;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import preset.PresetDomain;

import snackbar.SnackbarState;

import app.core2.ResourceText;

public final class MapLambda implements Function1 {
    public final int kind;
    public final Map map;

    public MapLambda(int i, Map map) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0:
                BlueprintContent state = (BlueprintContent) obj;
                ResourceText text = new ResourceText(R.string.dropdown_more_option_delete_success, kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0)));
                SuccessResult successResult = SuccessResult.INSTANCE;
                return BlueprintContent.copy(state, map, false, null, new SnackbarState(successResult, text, null, null, null, 60), false, null, null, null, false, null, false, 1910);
            default:
                Double number = (Double) obj;
                // Unboxing makes a null key throw before the lookup.
                number.doubleValue();
                PresetDomain presetDomain = (PresetDomain) map.get(number);
                return presetDomain != null ? new Pair(presetDomain.thumbnailUrl, presetDomain.videoUrl) : null;
        }
    }
}
