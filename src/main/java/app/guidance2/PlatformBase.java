package app.guidance2;

import app.presets.AspectRatio;
import java.util.List;

public abstract class PlatformBase {

    /**
     * Three category labels kept in this fixed order.
     */
    public static final List<String> categories = cj.i_2.g0(new String[]{"Socials", "Devices", "Film"});
    public final static uv.p_2 lazyOptions = lw.a_2.J(new app.presets.DescriptorProvider(26));
    /**
     * Set once by each subclass constructor. Several platforms may hold the same ratio instance.
     */
    public final AspectRatio key;

    public PlatformBase(AspectRatio key) {
        super();
        this.key = key;
    }
}
