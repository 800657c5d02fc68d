package com.mivorio.dev314229.app371628;

/**
 * How {@link WebViewLifecycle} treats a page's content layout.
 */
public enum LayoutMode {
    /** The layout stays as laid out. */
    NONE
}
