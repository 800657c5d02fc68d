/*
 * Binds the shared progress and geolocation handling to Website219737.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219737's chrome client.
 */
class WebChromeClient219737 extends PageChromeClient {

    private final Website219737 page;

    WebChromeClient219737(Website219737 page) {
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
