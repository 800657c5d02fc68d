/*
 * Binds the shared download handling to Website219744 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219744's download listener.
 */
class Website219744DownloadListener extends PageDownloadListener {

    Website219744DownloadListener(Website219744 page) {
        super(page);
    }
}
