package app.blueprint3;

import ai.leonardo.graphql.BlueprintInputs;

import java.util.ArrayList;

import text.StringsKt;

public abstract class BlueprintInputCollector {
    // Adds the selected image as an input parameter; without one, succeeds only if the image is optional.
    public static final boolean validateAndPlace(ArrayList<BlueprintInputs.BlueprintInputParameter> list, ImageItem imageItem) {
        String selectedImageUrl = imageItem.selectedImageUrl;
        // Blank URLs, such as only spaces, count as missing and never become a parameter.
        String imageUrl = selectedImageUrl == null || StringsKt.isBlank(selectedImageUrl) ? null : selectedImageUrl;
        if (imageUrl == null) {
            // False only for a required image without a URL; the list is left unchanged then.
            return !imageItem.isRequired;
        }
        list.add(new BlueprintInputs.BlueprintInputParameter(imageItem.nodeId, imageItem.settingName.getRawValue(), imageUrl));
        return true;
    }
}
