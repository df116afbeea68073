// Stands in for the ad library's banner view: holds what the component injects.
package com.snap.adkit.external;

import com.snap.adkit.presenter.BannerPresenter;

public class BannerView {
    public BannerPresenter presenter;
    public Object adTweakDataSubject;
}
