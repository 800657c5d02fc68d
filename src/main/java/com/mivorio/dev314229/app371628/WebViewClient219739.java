/*
 * Binds the shared link handling to Website219739 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219739's view client.
 */
class WebViewClient219739 extends PageViewClient {

    WebViewClient219739(Website219739 page) {
        super(page);
    }
}
