/*
 * Binds the shared link handling to Website219740 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219740's view client.
 */
class WebViewClient219740 extends PageViewClient {

    WebViewClient219740(Website219740 page) {
        super(page);
    }
}
