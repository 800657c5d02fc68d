/*
 * Binds the shared link handling to Website219742 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219742's view client.
 */
class Website219742ViewClient extends PageViewClient {

    Website219742ViewClient(Website219742 page) {
        super(page);
    }
}
