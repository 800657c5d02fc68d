/*
 * Shows web content in a WebView inside an ActionBarSherlock activity. onCreate styles the action
 * bar and configures the WebView's settings, clients and download listener. It then loads a
 * bundled asset named by an intent extra; without one it restores saved WebView state, or else
 * loads the URL held in a string resource. Later callbacks pause and resume the WebView and cookie
 * sync and notify WebViewLifecycle, so they depend on onCreate having set webView and created the
 * CookieSyncManager. The refresh item captured with the menu drives the progress spinner.
 */
package com.mivorio.dev314229.app371628;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website219741 extends SherlockActivity {

    /**
     * The sentinel -1 means the style has not been read yet. onCreate fills it from
     * ActionBarHelper.loadStyle, and onStart passes it to refreshStyle on every start.
     */
    int actionBarStyle = -1;
    private int defaultActionBarStyle = -1;

    /**
     * Set in onCreate from R.id.webView1. onKeyDown and onSaveInstanceState use it without a null
     * check, so they rely on onCreate having run.
     */
    WebView webView;

    boolean debugFlag = false;

    boolean showProgressOnCreate = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    private MenuItem refreshItem;

    private static NavigationHelper navigationHelper = new NavigationHelper();

    /**
     * Calls a public no-argument WebView method by name through reflection, and does nothing if
     * webView is null. A missing method or an access failure is swallowed, and so is an exception
     * thrown by the method itself, which arrives wrapped in InvocationTargetException. Example:
     * "onPause" calls webView.onPause() when the running WebView has it.
     */
    private void invokeWebViewMethod(final String methodName) {
        if (webView != null) {
            try {
                final Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // ignored: the WebView does not offer this method
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.website219741);

        // Load the action bar style once (-1 means not loaded yet).
        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.loadStyle(this);
        }

        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            ActionBarHelper.setupNavigation(bar, false, navigationHelper.createNavigation(this, "list"));

            ActionBarHelper.applyStyle(bar, actionBarStyle);
        }

        // CookieSyncManager.getInstance in onPause and onResume throws IllegalStateException
        // unless this createInstance call has run first.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new Website219741ChromeClient(this));

        // if required enable geolocation
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website219741ViewClient(this));

        // Enabled javascript
        webView.getSettings().setJavaScriptEnabled(true);

        // Enable this so that Javascript can open windows automatically without user interaction
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Enable light touch
        webView.getSettings().setLightTouchEnabled(true);

        // enable database connections
        webView.getSettings().setDatabaseEnabled(true);

        // location of database
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");

        webView.getSettings().setDomStorageEnabled(true);

        // ECLAIR_MR1 is API level 7, so plugin state is set only on API 8 and later, where
        // setPluginState exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // Enable zoom controls
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Handle download requests
        webView.setDownloadListener(new Website219741DownloadListener(this));

        // getStringExtra returns null when the extra is absent, so both null and an empty string
        // mean no page was requested.
        String pageName = "";
        final Intent intent = getIntent();
        if (intent != null) {
            pageName = intent.getStringExtra("com.mivorio.dev314229.app371628.NAVIGATION_PAGE");
        }

        if (pageName != null && !pageName.equals("")) {
            webView.loadUrl("file:///android_asset/Website219741" + pageName);
        } else {
            // A requested page wins over saved state, so a recreated activity that still carries
            // the extra reloads that page instead of restoring its history.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Website219741_webview_content));
            }
        }

        WebViewLifecycle.attachContent(this,
                        (LinearLayout) findViewById(R.id.contentLayout),
                        LayoutMode.NONE
        );

        StartupHelper.start(this);
    }

    /**
     * Utility method for setting ActionBarSherlock progress display.
     */
    protected final void showProgress() {
        // A call made before the menu exists is dropped, not deferred. showProgressOnCreate covers
        // the case where the spinner should appear as soon as the menu is built.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Utility method for setting ActionBarSherlock progress display.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {

        // Back reaches here only when onKeyDown passed the key on, that is when the WebView has no
        // earlier page. The helper is told before super, which finishes the activity by default.
        WebViewLifecycle.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog;
        switch (id) {

            case 0:
                dialog = DialogFactory.createDialog(this);
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Create the action bar items for this menu.
        final MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);

        inflater.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);

        if (showProgressOnCreate) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        WebViewLifecycle.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode,
                             final KeyEvent event) {

        boolean isKeyHandled;
        // With WebView history, back steps one page back and consumes the key. Otherwise the
        // default handling runs, which for back leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            isKeyHandled = true;
        } else {
            isKeyHandled = super.onKeyDown(keyCode, event);
        }
        return isKeyHandled;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Refresh counts as handled even when webView is null. For other items, super is asked
        // only if ActionBarHelper declines, and false is returned only when both decline.
        boolean isItemHandled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;

            default:
                if (!ActionBarHelper.handleOptionsItem(this, item)
                    && !super.onOptionsItemSelected(item)) {
                    isItemHandled = false;
                }
                break;
        }

        return isItemHandled;
    }

    @Override
    protected void onPause() {

        // Order: the helper pauses first, then super.onPause, then WebView.onPause by reflection,
        // then cookie sync stops. onResume runs these steps in reverse.
        WebViewLifecycle.pauseWebView();
        WebViewLifecycle.onActivityPause(this);

        super.onPause();

        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(final int id,
                                   final Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {

        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        WebViewLifecycle.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // saveState writes into the bundle that returns to onCreate as savedInstanceState, where
        // restoreState reads it only if no page extra was given.
        super.onSaveInstanceState(outState);

        // Save the state of the WebView control.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {

        super.onStart();

        WebViewLifecycle.onActivityStart(this);

        // Update the action bar style.
        ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();

        WebViewLifecycle.stopWebView();
    }
}
