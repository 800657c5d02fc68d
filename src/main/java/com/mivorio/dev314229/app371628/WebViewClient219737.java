/*
 * Binds the shared link handling to Website219737 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219737's view client.
 */
class WebViewClient219737 extends PageViewClient {

    WebViewClient219737(Website219737 page) {
        super(page);
    }
}
