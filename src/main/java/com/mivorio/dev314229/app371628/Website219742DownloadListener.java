/*
 * Binds the shared download handling to Website219742 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219742's download listener.
 */
class Website219742DownloadListener extends PageDownloadListener {

    Website219742DownloadListener(Website219742 page) {
        super(page);
    }
}
