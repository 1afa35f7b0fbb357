package ai.leonardo.core.data.graphql.type

import api.BlueprintDetail
import api.ObjectItem

public class Generated_images {
    /**
     * These values are built once, on first access to the companion, and every caller shares them.
     */
    public companion object {
        public val type: ObjectItem = ObjectItem()

        public val __generated_image_variation_generics_order_by: BlueprintDetail = BlueprintDetail()

        public val __user_liked_generated_images_limit: BlueprintDetail = BlueprintDetail()

        public val __user_liked_generated_images_where: BlueprintDetail =
                BlueprintDetail()
    }
}
