/*
 * Turns one blueprint input into a request parameter, appending it to the caller's list only when
 * the input has a selected image URL.
 */
package app.blueprint2;

import ai.leonardo.graphql.BlueprintInputs;

import java.util.ArrayList;

public abstract class InputParameters {
    /**
     * With a URL it appends and returns true; without one it returns the negation of hasData. So
     * hasData true with a null URL gives false and leaves the list unchanged.
     */
    public static final boolean addParameter(ArrayList<BlueprintInputs.BlueprintInputParameter> arrayList, BlueprintInput blueprintInput) {
        String str;
        String str2 = blueprintInput.selectedImageUrl;
        // A blank URL counts as no URL.
        if (str2 == null || rw.k_2.z0(str2)) {
            str = null;
        } else {
            str = str2;
        }
        if (str == null) {
            return !blueprintInput.hasData;
        }
        // The parameter is built from the input id, the raw value of its setting name and the URL,
        // in that order.
        arrayList.add(new BlueprintInputs.BlueprintInputParameter(blueprintInput.id, blueprintInput.settingName.getRawValue(), str));
        return true;
    }
}
