/*
 * Binds the shared progress and geolocation handling to Website219738.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219738's chrome client.
 */
class WebChromeClient219738 extends PageChromeClient {

    private final Website219738 page;

    WebChromeClient219738(Website219738 page) {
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
