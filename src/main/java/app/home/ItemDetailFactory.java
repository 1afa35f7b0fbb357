/*
 * Works as a Function1 from one HomeContent to the next: it returns a copy with the stored FeedTab
 * as the second argument to copy$default. All four switch branches make the identical copy, so
 * variant does not change the result. Only arguments in positions whose mask bit is clear are
 * applied, and every other field keeps its current value.
 */
package app.home;

import app.feed.model.FeedTab;

public final class ItemDetailFactory implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final FeedTab entity;

    /**
     * Variant is the second constructor argument but the first field.
     */
    public ItemDetailFactory(FeedTab entity, int variant) {
        this.variant = variant;
        this.entity = entity;
    }

    // Mask 997 keeps every field except the tab and the two fields that are reset.
    @Override
    public final Object invoke(Object p1) {
        // Any variant, including values above 2, reaches a branch with the same body.
        switch (variant) {
            case 0: {
                // p1 must be a HomeContent, or this cast throws ClassCastException.
                HomeContent currentState = (HomeContent) p1;
                FeedTab entity = this.entity;

                // 997 is binary 1111100101, so bits 1, 3 and 4 are clear. Under Kotlin's
                // copy$default rule, only the second, fourth and fifth arguments (the tab,
                // hx.v_2.a and a null) are applied, and each set bit keeps the current field. The
                // false and null values in the other positions are therefore ignored.
                HomeContent it = HomeContent.copy$default(
                        currentState,
                        null,
                        entity,
                        null,
                        hx.v_2.a,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        997);
                return it;
            }
            case 1: {
                HomeContent currentState = (HomeContent) p1;
                FeedTab entity = this.entity;

                HomeContent it = HomeContent.copy$default(
                        currentState,
                        null,
                        entity,
                        null,
                        hx.v_2.a,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        997);
                return it;
            }
            case 2: {
                HomeContent currentState = (HomeContent) p1;
                FeedTab entity = this.entity;

                HomeContent it = HomeContent.copy$default(
                        currentState,
                        null,
                        entity,
                        null,
                        hx.v_2.a,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        997);
                return it;
            }
            default: {
                HomeContent currentState = (HomeContent) p1;
                FeedTab entity = this.entity;

                HomeContent it = HomeContent.copy$default(
                        currentState,
                        null,
                        entity,
                        null,
                        hx.v_2.a,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        997);
                return it;
            }
        }
    }
}
