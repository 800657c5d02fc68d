/*
 * Binds the shared download handling to Website219739 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219739's download listener.
 */
class DownloadListener219739 extends PageDownloadListener {

    DownloadListener219739(Website219739 page) {
        super(page);
    }
}
