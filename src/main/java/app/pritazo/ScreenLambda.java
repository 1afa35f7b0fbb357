package app.pritazo;

import app.blueprint2.NavigationHelpers;

import n9.n_2;
import n9.s_2;

import ui.layout.LayoutContent;

public final class ScreenLambda implements jw.f_2 {

    public final int $classId;
    public final PritaZoGate owner;
    public final LayoutContent content;

    public ScreenLambda(PritaZoGate owner, LayoutContent content) {
        $classId = 0;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int classId = $classId;
        n_2 composer = (n_2) arg1;
        Integer flags = (Integer) arg2;
        switch (classId) {
            case 0:
                {
                    int intValue = flags;
                    // changed is false only when the low two bits of flags equal 2. skipFlag is
                    // bit 0. When N returns false, Q runs instead of render.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    s_2 impl = (s_2) composer;
                    if (impl.N(skipFlag, changed)) {
                        NavigationHelpers.render(owner, this.content, impl, 0);
                    } else {
                        impl.Q();
                    }
                    return uv.a0_2.a;
                }
            default:
                {
                    // flags is only null-checked here. The bits passed on come from n9.b_2.C(1),
                    // not from the caller.
                    flags.getClass();
                    int updated = n9.b_2.C(1);
                    NavigationHelpers.render(owner, this.content, composer, updated);
                    return uv.a0_2.a;
                }
        }
    }

    /**
     * The int argument only selects this overload. It always sets classId 1, which takes the
     * default branch.
     */
    public ScreenLambda(PritaZoGate owner, LayoutContent content, int unused) {
        $classId = 1;
        this.owner = owner;
        this.content = content;
    }
}
