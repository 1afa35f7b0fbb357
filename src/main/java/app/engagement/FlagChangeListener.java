/*
 * On each call to a, wraps the client's h() value and FlagSource.REMOTE in a FlagMapEmission and
 * hands it to the manager's updates through e. The list argument is never read.
 */
package app.engagement;

import java.util.ArrayList;

import com.launchdarkly.sdk.android.d0_2;
import com.launchdarkly.sdk.android.h0_2;

import featureflags.FlagSource;

public final class FlagChangeListener implements d0_2 {
    public final h0_2 $client;
    public final FlagSourceManager this$0;

    public FlagChangeListener(FlagSourceManager flagSourceManager, h0_2 client) {
        this.this$0 = flagSourceManager;
        this.$client = client;
    }

    @Override
    public final void a(ArrayList arrayList) {
        this.this$0.updates.e(new FlagMapEmission(this.$client.h(), FlagSource.REMOTE));
    }
}
