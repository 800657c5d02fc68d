/*
 * Binds the shared download handling to Website219743 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219743's download listener.
 */
class Website219743DownloadListener extends PageDownloadListener {

    Website219743DownloadListener(Website219743 page) {
        super(page);
    }
}
