/*
 * Binds the shared link handling to Website219743 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219743's view client.
 */
class Website219743ViewClient extends PageViewClient {

    Website219743ViewClient(Website219743 page) {
        super(page);
    }
}
