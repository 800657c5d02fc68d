/*
 * Binds the shared progress and geolocation handling to Website219741.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219741's chrome client.
 */
class Website219741ChromeClient extends PageChromeClient {

    private final Website219741 page;

    Website219741ChromeClient(Website219741 page) {
        super(page.geolocationEnabled);
        this.page = page;
    }

    @Override
    void setLoading(boolean loading) {
        // This page keeps its loading state in showProgressOnCreate, which is set before the
        // progress shows so it outlasts a refresh item not yet built.
        page.showProgressOnCreate = loading;
        if (loading) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }
}
