/*
 * Binds the shared download handling to Website219740 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219740's download listener.
 */
class DownloadListener219740 extends PageDownloadListener {

    DownloadListener219740(Website219740 page) {
        super(page);
    }
}
