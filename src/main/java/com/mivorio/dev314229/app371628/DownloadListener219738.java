/*
 * Binds the shared download handling to Website219738 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219738's download listener.
 */
class DownloadListener219738 extends PageDownloadListener {

    DownloadListener219738(Website219738 page) {
        super(page);
    }
}
