/*
 * Binds the shared link handling to Website219744 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219744's view client.
 */
class Website219744ViewClient extends PageViewClient {

    Website219744ViewClient(Website219744 page) {
        super(page);
    }
}
