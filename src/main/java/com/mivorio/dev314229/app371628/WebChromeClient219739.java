/*
 * Binds the shared progress and geolocation handling to Website219739.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219739's chrome client.
 */
class WebChromeClient219739 extends PageChromeClient {

    private final Website219739 page;

    WebChromeClient219739(Website219739 page) {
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
