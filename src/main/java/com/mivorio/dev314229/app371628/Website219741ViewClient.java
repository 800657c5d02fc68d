/*
 * Binds the shared link handling to Website219741 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219741's view client.
 */
class Website219741ViewClient extends PageViewClient {

    Website219741ViewClient(Website219741 page) {
        super(page);
    }
}
