/*
 * Binds the shared progress and geolocation handling to Website219742.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219742's chrome client.
 */
class Website219742ChromeClient extends PageChromeClient {

    private final Website219742 page;

    Website219742ChromeClient(Website219742 page) {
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
