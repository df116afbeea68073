// Stands in for the Dagger-generated members injector of BannerView.
package com.snap.adkit.external;

import com.snap.adkit.presenter.BannerPresenter;

public final class BannerView_MembersInjector {
    public static void injectPresenter(BannerView view, BannerPresenter presenter) { view.presenter = presenter; }

    public static void injectAdTweakDataSubject(BannerView view, Object subject) { view.adTweakDataSubject = subject; }
}
