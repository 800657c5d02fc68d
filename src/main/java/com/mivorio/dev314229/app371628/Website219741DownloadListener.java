/*
 * Binds the shared download handling to Website219741 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219741's download listener.
 */
class Website219741DownloadListener extends PageDownloadListener {

    Website219741DownloadListener(Website219741 page) {
        super(page);
    }
}
