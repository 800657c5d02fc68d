/*
 * Binds the shared download handling to Website219737 and adds nothing of its own.
 */
package com.mivorio.dev314229.app371628;

/**
 * Website219737's download listener.
 */
class DownloadListener219737 extends PageDownloadListener {

    DownloadListener219737(Website219737 page) {
        super(page);
    }
}
