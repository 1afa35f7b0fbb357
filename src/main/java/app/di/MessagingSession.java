package app.di;

import app.account2.AccountDeletionPendingScreenKt;
import app.auth.AuthNavigation;
import app.background.tasks.BlueprintsScreenKt;
import app.banned.BannedAccountScreenKt;
import app.blueprint.ui.BlueprintFlowScreens;
import app.compose2.BlueprintOverviewScreen;
import app.core2.FailoverKt;
import app.editelement.EditElementComposables;
import app.quasalor.QuasaLorComposables;
import app.generation.NavHelpersKt;
import app.generation3.ElmeNiaScreens;
import app.generation5.GenerationUiKt;
import app.guidance.DaldaZaViewsKt;
import app.home.HomeScreenKt;
import app.imagepicker.ImagePickerScreenKt;
import app.licenses.OpenSourceLicensesScreen;
import app.model.base.UpgradeAppScreenKt;
import app.moderation.codes.UploadScreenKt;
import app.more.MoreScreenKt;
import app.navigation.destinations.DeleteAccountComposables;
import app.navigation.events.NavigationEventsKt;
import app.navigation5.ProfileComposablesKt;
import app.picker.IxdaVikPickerKt;
import app.fenvelia.FenveLiaKt;
import app.state4.GetStartedScreenKt;
import app.subscription2.SubscriptionComposables;
import app.topup.TopUpComposables;
import app.ui.ElementsScreen;

public final class MessagingSession implements ImageItem, tt.a_2, tt.f_2, wt.a_2 {
    public final di.SingletonComponentImpl config;
    public final di.ComponentProvider primaryState;
    public final di.ComponentProvider secondaryState;
    public final ComponentHolder store;

    public MessagingSession(di.SingletonComponentImpl config, ComponentHolder store) {
        this.config = config;
        this.store = store;
        // The activity's billing manager (id 13) and app-version tracker (id 14).
        this.primaryState = new di.ComponentProvider(config, 13);
        this.secondaryState = new di.ComponentProvider(config, 14);
    }


    /**
     * Builds a map of 47 string keys, each set to Boolean.TRUE, and wraps the result in xt.c_2.
     */
    public final xt.c_2 a() {
        // 47 equals the number of settings.t calls below. Keep the two in step when adding or
        // removing a key.
        sr.v_2.e(47, "expectedSize");
        a9.o_2 settings = new a9.o_2(47);
        int accountDeletionPending = AccountDeletionPendingScreenKt.InitialFlags;
        settings.t("i.l", Boolean.TRUE);
        int authNavigation = AuthNavigation.DEFAULT_ID;
        settings.t("h.m0", Boolean.TRUE);
        int bannedAccount = BannedAccountScreenKt.ZERO_INDEX;
        settings.t("j.r", Boolean.TRUE);
        settings.t("e0.i0", Boolean.TRUE);
        int blueprintFlow = BlueprintFlowScreens.DEFAULT_FLAGS;
        settings.t("g0.b1", Boolean.TRUE);
        settings.t("f0.f1", Boolean.TRUE);
        int blueprintOverview = BlueprintOverviewScreen.DEFAULT_KEY;
        settings.t("n0.a0", Boolean.TRUE);
        settings.t("i0.c0", Boolean.TRUE);
        settings.t("j0.u", Boolean.TRUE);
        settings.t("k0.q", Boolean.TRUE);
        settings.t("l0.p", Boolean.TRUE);
        settings.t("m0.w", Boolean.TRUE);
        int blueprints = BlueprintsScreenKt.stableFlag;
        settings.t("d0.s", Boolean.TRUE);
        int deleteAccount = DeleteAccountComposables.ZERO_FLAG;
        settings.t("j6.u", Boolean.TRUE);
        int editElement = EditElementComposables.DEFAULT_FLAG;
        settings.t("y3.s", Boolean.TRUE);
        int quasaLor = QuasaLorComposables.ZeroIndex;
        settings.t("z3.m0", Boolean.TRUE);
        int elements = ElementsScreen.NO_ERROR_INDEX;
        settings.t("a4.k0", Boolean.TRUE);
        int failover = FailoverKt.EMPTY_FLAGS;
        settings.t("e1.j", Boolean.TRUE);
        settings.t("g4.e", Boolean.TRUE);
        int navHelpers = NavHelpersKt.DEFAULT_FLAGS;
        settings.t("b4.a3", Boolean.TRUE);
        int generationUi = GenerationUiKt.ZERO_COUNT;
        settings.t("z4.s4", Boolean.TRUE);
        int elmeNia = ElmeNiaScreens.DEFAULT_FLAG;
        settings.t("h4.x", Boolean.TRUE);
        int getStarted = GetStartedScreenKt.NONE;
        settings.t("l.i0", Boolean.TRUE);
        int daldaZaViews = DaldaZaViewsKt.FLAGS_DEFAULT;
        settings.t("i4.g0", Boolean.TRUE);
        int home = HomeScreenKt.ZeroIndex;
        settings.t("q5.g1", Boolean.TRUE);
        int imagePicker = ImagePickerScreenKt.DEFAULT_MASK;
        settings.t("k4.v", Boolean.TRUE);
        settings.t("m4.i0", Boolean.TRUE);
        int upload = UploadScreenKt.ZERO_COUNT;
        settings.t("s4.i", Boolean.TRUE);
        settings.t("b.s2", Boolean.TRUE);
        int more = MoreScreenKt.NoFlags;
        settings.t("i6.q0", Boolean.TRUE);
        int openSourceLicenses = OpenSourceLicensesScreen.zero;
        settings.t("m6.e", Boolean.TRUE);
        settings.t("l4.l1", Boolean.TRUE);
        settings.t("h1.n", Boolean.TRUE);
        settings.t("o4.c0", Boolean.TRUE);
        int profile = ProfileComposablesKt.ZERO_FLAG;
        settings.t("x6.g0", Boolean.TRUE);
        int ixdaVik = IxdaVikPickerKt.defaultCount;
        settings.t("p4.h0", Boolean.TRUE);
        int fenveLia = FenveLiaKt.InitialIndex;
        settings.t("q4.i2", Boolean.TRUE);
        int navigationEvents = NavigationEventsKt.DEFAULT_CODE;
        settings.t("m.u", Boolean.TRUE);
        settings.t("o.x", Boolean.TRUE);
        settings.t("p.m", Boolean.TRUE);
        int subscription = SubscriptionComposables.Start;
        settings.t("c7.w0", Boolean.TRUE);
        int topUp = TopUpComposables.NoFlags;
        settings.t("g7.o0", Boolean.TRUE);
        int upgradeApp = UpgradeAppScreenKt.DEFAULT_FLAGS;
        settings.t("j1.g", Boolean.TRUE);
        settings.t("q.g0", Boolean.TRUE);
        settings.t("t4.b2", Boolean.TRUE);
        settings.t("x4.a0", Boolean.TRUE);
        // UploadScreenKt is read a second time here. Its key s4.s is separate from s4.i, which was
        // added earlier.
        int uploadRepeated = UploadScreenKt.ZERO_COUNT;
        settings.t("s4.s", Boolean.TRUE);
        // The built map is cast to sr.p1_2. Any other result type would throw ClassCastException
        // here.
        sr.r0_2 built = settings.f();
        return new xt.c_2((sr.p1_2) built);
    }
}
