/*
 * Binds the shared progress and geolocation handling to Website219740.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219740's chrome client.
 */
class WebChromeClient219740 extends PageChromeClient {

    private final Website219740 page;

    WebChromeClient219740(Website219740 page) {
        super(page.geolocationEnabled);
        this.page = page;
    }

    @Override
    void setLoading(boolean loading) {
        // Stored on the page as well as shown, so a load that begins before the refresh item
        // exists still appears once the menu is built.
        page.showProgressOnMenu = loading;
        if (loading) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }
}
