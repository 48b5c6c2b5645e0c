// Stand-in for the IronSource ads SDK's banner size (com.ironsource.mediationsdk.ISBannerSize):
// the two sizes the screens ask for. No banner is ever filled.
package com.ironsource.mediationsdk;

public final class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    private ISBannerSize() {}
}
