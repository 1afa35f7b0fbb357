/*
 * Holds two providers built from one AppModule along with a component holder, and builds a fresh
 * flag map each time buildFlagMap is called. The map has exactly 48 string keys, all set to TRUE,
 * and is wrapped in a FlagMap. Static field reads are interleaved with the puts, so building the
 * map also initializes the classes read, in that order. The fields are set once in the
 * constructor, and buildFlagMap neither reads nor changes them, so repeated calls give equal maps.
 */
package app.di;

import builders.MapBuilder;
import handles.Handle;
import hooks.Listener;
import hooks.Observer;
import immutable.MapData;
import immutable.Preconditions;
import inject.FlagMap;

public final class FlagRegistry implements Lifecycle, Listener, Observer, Handle {
    public final AppModule config;
    public final ServiceProvider fetchWorkerFactory;
    public final ServiceProvider self;
    public final ComponentHolder storage;

    public FlagRegistry(AppModule appModule, ComponentHolder componentHolder) {
        this.config = appModule;
        this.storage = componentHolder;
        // Both providers share the same module and differ only in their second argument, which is
        // 0 here and 1 for self.
        this.fetchWorkerFactory = new ServiceProvider(appModule, 0, 0);
        this.self = new ServiceProvider(appModule, 1, 0);
    }

    public final FlagMap buildFlagMap() {
        // The size check runs before the builder is made; 48 matches the 48 put calls below, each
        // of which uses a distinct key.
        Preconditions.checkSize(48, "expectedSize");
        MapBuilder builder = new MapBuilder(48);
        // Each static read touches the class whose key is registered right after it.
        int accountDeletionIndex = account.ui.AccountDeletionPendingScreenKt.INITIAL_INDEX;
        // Keys are taken as given and all map to TRUE; adding or removing one means keeping the
        // count in step with the 48 above.
        builder.put("j.k", Boolean.TRUE);
        int navigationCount = auth.NavigationHelper.defaultCount;
        builder.put("i.j0", Boolean.TRUE);
        int bannedIndex = banned.BannedAccountScreenKt.DefaultIndex;
        builder.put("k.p", Boolean.TRUE);
        // Some keys, like this one, have no read before them; only the keys that directly follow a
        // read are paired with a class.
        builder.put("f0.f0", Boolean.TRUE);
        int blueprintFlowFlags = app.blueprint.steps.BlueprintFlowUi.NoFlags;
        builder.put("h0.z0", Boolean.TRUE);
        builder.put("g0.d1", Boolean.TRUE);
        int blueprintOverviewIndex = app.blueprints.overview.BlueprintOverviewKt.DEFAULT_INDEX;
        builder.put("o0.z", Boolean.TRUE);
        builder.put("j0.a0", Boolean.TRUE);
        builder.put("k0.r", Boolean.TRUE);
        builder.put("l0.q", Boolean.TRUE);
        builder.put("m0.p", Boolean.TRUE);
        builder.put("n0.w", Boolean.TRUE);
        int blueprintsFlags = app.creators.BlueprintsScreenKt.emptyFlags;
        builder.put("e0.r", Boolean.TRUE);
        int deleteAccountFlags = app.accountsettings.DeleteAccountScreenKt.NoFlags;
        builder.put("l6.u", Boolean.TRUE);
        int editElementIndex = app.edit.ui.EditElementScreensKt.defaultIndex;
        builder.put("a4.z", Boolean.TRUE);
        int quasaLorKey = app.quasalor.QuasaLorContent.UnusedKey;
        builder.put("b4.p0", Boolean.TRUE);
        int elementsIndex = app.compose.items.ElementsScreenKt.NO_INDEX;
        builder.put("c4.r", Boolean.TRUE);
        int failoverFlags = app.failover.FailoverScreenKt.defaultFlags;
        builder.put("f1.l", Boolean.TRUE);
        builder.put("i4.e", Boolean.TRUE);
        int navigationMode = app.generation.NavigationUtils.defaultMode;
        builder.put("d4.r2", Boolean.TRUE);
        int mappersIndex = garvinia.UiMappersKt.initialIndex;
        builder.put("b5.v5", Boolean.TRUE);
        int generationFlags = app.elmenia.ElmeNiaKt.defaultFlags;
        builder.put("j4.u", Boolean.TRUE);
        int getStartedFlag = ai.leonardo.onboarding.GetStartedScreenKt.FlagDefault;
        builder.put("m.j0", Boolean.TRUE);
        int daldaZaIndex = app.daldaza.DaldaZaScreensKt.INITIAL_INDEX;
        builder.put("k4.c0", Boolean.TRUE);
        int homeIndex = app.home.ui.HomeScreenKt.zeroIndex;
        builder.put("s5.g1", Boolean.TRUE);
        int imagePickerKey = app.imagepicker.ImagePickerScreens.defaultKey;
        builder.put("m4.v", Boolean.TRUE);
        builder.put("o4.r0", Boolean.TRUE);
        int uploadFlags = app.moderation.UploadScreens.uploadDefaultFlags;
        builder.put("u4.h", Boolean.TRUE);
        builder.put("b.p2", Boolean.TRUE);
        int moreIndex = app.billing.ui.MoreScreenKt.unusedIndex;
        builder.put("k6.p0", Boolean.TRUE);
        int licensesFlags = o6.OpenSourceLicensesKt.DEFAULT_FLAGS;
        builder.put("o6.f", Boolean.TRUE);
        builder.put("n4.j1", Boolean.TRUE);
        builder.put("i1.m", Boolean.TRUE);
        builder.put("q4.c0", Boolean.TRUE);
        int profileSelection = app.profile2.ProfileComposables.INITIAL_SELECTION;
        builder.put("z6.g0", Boolean.TRUE);
        int ixdaVikValue = app.leonardo.ixdavik.IxdaVikPickerKt.defaultValue;
        builder.put("r4.f0", Boolean.TRUE);
        int mediaPickerIndex = app.filter.MediaPickerKt.startIndex;
        builder.put("s4.j2", Boolean.TRUE);
        int functionsMarker = holders.FunctionsHolder.defaultMarker;
        builder.put("n.v", Boolean.TRUE);
        builder.put("p.x", Boolean.TRUE);
        builder.put("q.m", Boolean.TRUE);
        int subscriptionFlags = app.subscription.SubscriptionViewsKt.defaultFlags;
        builder.put("e7.v0", Boolean.TRUE);
        int topUpIndex = app.elmelin.TopUpScreenKt.DEFAULT_INDEX;
        builder.put("i7.i0", Boolean.TRUE);
        int upgradeIndex = upgradeapp.UpgradeAppViewKt.initialIndex;
        builder.put("k1.g", Boolean.TRUE);
        builder.put("u7.i0", Boolean.TRUE);
        builder.put("r.g0", Boolean.TRUE);
        builder.put("v4.b2", Boolean.TRUE);
        builder.put("z4.a0", Boolean.TRUE);
        // This reads the same static field as the read before u4.h, repeated ahead of u4.q so that
        // this key also follows a read of it.
        int uploadFlagsAgain = app.moderation.UploadScreens.uploadDefaultFlags;
        builder.put("u4.q", Boolean.TRUE);
        // The result of build() is cast to MapData; a builder that returned another type would
        // fail here with ClassCastException.
        return new FlagMap((MapData) builder.build());
    }
}
