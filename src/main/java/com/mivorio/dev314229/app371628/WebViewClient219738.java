/*
 * Binds the shared link handling to Website219738 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219738's view client.
 */
class WebViewClient219738 extends PageViewClient {

    WebViewClient219738(Website219738 page) {
        super(page);
    }
}
