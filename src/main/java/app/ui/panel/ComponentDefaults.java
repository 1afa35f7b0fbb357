/*
 * Supplies default values and remembered objects for panel components. rememberDefaultTabs gets a
 * TabsState from ra.n_2.d and pairs it with a TabsAction(17) in a TabsHolder. Each object is
 * stored through the composer's L and h0 calls, so later calls reuse it until a change check
 * fires. containerColors builds a ColorSet from explicit colors and a palette default that is
 * cached on the Palette.
 */
package app.ui.panel;

public abstract class ComponentDefaults {
    public static final float DefaultSize = ca.e_2.a;

    static {
        int i = ca.d_2.a;
        int i2 = ca.c_2.a;
        int i3 = ca.b_2.a;
        int i4 = ca.a_2.a;
    }

    public static c9.u1_2 defaultIndicator(androidx.compose.runtime.Composer composer) {
        c9.v2_2 spec = aa.l_2.j(composer);
        // The flags are c9.e_2.m with bit 0x10 also set.
        int defaultFlags = c9.e_2.m | 0x10;

        return new c9.u1_2(spec, defaultFlags);
    }

    public static TabsHolder rememberDefaultTabs(androidx.compose.runtime.Composer composer) {
        ea.v_2 defaultLocal = PanelLocals.defaultLocal;
        Object[] objArr = new Object[0];
        lk.q4_2 tabsStateHolder = TabsState.STATE_HOLDER;

        ea.j0_2 changed = (ea.j0_2) composer;
        // z combines the c results for three constant floats; a new TabsAction(1) is created when
        // z is true or L returns Composer.Empty.
        boolean z = changed.changed(-3.4028235E38F) | changed.changed(0.0F) | changed.changed(0.0F);
        Object rememberedValue = changed.rememberedValue();
        ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        if (z || rememberedValue == empty) {
            rememberedValue = new TabsAction(1);
            changed.updateRememberedValue(rememberedValue);
        }

        // The TabsState comes from ra.n_2.d using TabsState.STATE_HOLDER and the remembered
        // TabsAction(1).
        TabsState tabsState = (TabsState) ra.n_2.d(objArr, tabsStateHolder, (ux.a_2) rememberedValue, composer, 0);

        ea.j0_2 changed4 = (ea.j0_2) composer;
        Object rememberedValue2 = changed4.rememberedValue();

        // TabsAction(17) has no change check; it is created only when L returns Composer.Empty.
        if (rememberedValue2 == empty) {
            rememberedValue2 = new TabsAction(17);
            changed4.updateRememberedValue(rememberedValue2);
        }

        ux.a_2 action = (ux.a_2) rememberedValue2;
        // The holder is rebuilt when f reports that either tabsState or action changed, so a new
        // TabsState gets a new holder.
        boolean z2 = ((ea.j0_2) composer).changed(tabsState) | ((ea.j0_2) composer).changed(action);
        Object rememberedValue3 = ((ea.j0_2) composer).rememberedValue();

        if (z2 || rememberedValue3 == empty) {
            rememberedValue3 = new TabsHolder(tabsState, action);
            ((ea.j0_2) composer).updateRememberedValue(rememberedValue3);
        }

        return (TabsHolder) rememberedValue3;
    }

    public static ColorSet containerColors(long containerColor, long border, androidx.compose.runtime.Composer composer, int i) {
        // l5 fills the secondary, tertiary, outline and disabled slots and is the default border,
        // so those slots take palette colors only when ab.x_2.g equals 16L.
        long l5 = ab.x_2.g;
        // Bit 8 of i discards the passed border; e.g. i = 8 replaces it with ab.x_2.g.
        if ((i & 8) != 0) {
            border = l5;
        }

        ea.w2_2 local = RangeSliderLocals.localPalette;
        Palette palette = (Palette) ((ea.j0_2) composer).consume(local);
        ColorSet colorSet = palette.colors;

        // The palette caches its default color set on first use.
        if (colorSet == null) {
            // The ca.f_2 keys are read in the order a, c, b, e, f, d, so secondary comes from c
            // and tertiary from b.
            colorSet = palette.colors = new ColorSet(
                RangeSliderLocals.colorFor(palette, ca.f_2.a),
                RangeSliderLocals.colorFor(palette, ca.f_2.c),
                RangeSliderLocals.colorFor(palette, ca.f_2.b),
                RangeSliderLocals.colorFor(palette, ca.f_2.e),
                RangeSliderLocals.colorFor(palette, ca.f_2.f),
                RangeSliderLocals.colorFor(palette, ca.f_2.d)
            );
        }

        // A value of 16L falls back to the palette's color.
        return new ColorSet(
            containerColor != 16L ? containerColor : colorSet.primary,
            l5 != 16L ? l5 : colorSet.secondary,
            l5 != 16L ? l5 : colorSet.tertiary,
            border != 16L ? border : colorSet.surface,
            l5 != 16L ? l5 : colorSet.outline,
            l5 != 16L ? l5 : colorSet.disabled
        );
    }
}
