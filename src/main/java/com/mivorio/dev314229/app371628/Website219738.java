/*
 * Shows one WebView page: onCreate sets up the action bar and the WebView (JavaScript, storage,
 * zoom, optional geolocation), then loads a page chosen from an intent extra, saved state or a
 * string resource. The lifecycle callbacks keep the WebView, cookie syncing and WebViewLifecycle
 * in step with the activity. onSaveInstanceState writes the state that onCreate later restores.
 * The options menu caches its refresh item so showProgress and hideProgress can put a spinner in
 * it, and the back key steps through the WebView's history before leaving the screen.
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

public class Website219738  extends SherlockActivity {

	WebView webView;
	int actionBarStyle = -1;
	boolean showProgressOnMenu = false;
	/**
	 * Set in onCreateOptionsMenu and null until then, so showProgress and hideProgress do nothing
	 * before the menu exists.
	 */
	private MenuItem refreshItem;

    boolean geolocationEnabled = false;

	boolean unusedFlag = false;

	// calls a no-argument WebView method by name, if this platform version has it
	private void invokeWebViewMethod(String name) {
		// A missing method and any access or invocation failure are swallowed, so callers get no
		// sign that nothing ran; a null webView also makes this a no-op.
		try {
			if (webView != null) {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			}
		} catch (NoSuchMethodException ex) {
		} catch (IllegalAccessException ex) {
		} catch (InvocationTargetException ex) {
		}
	}

    /**
     * Drives all four zoom and viewport settings in onCreate, so they switch on or off together.
     */
    private boolean zoomEnabled = true;

    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website219738);

		// resolve the action bar style
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.loadStyle(this);
		}

		// set up the action bar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupNavigation(actionBar, false, mNavigationHelper.createNavigation(this, "list"));
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
		}

		// Must run before onResume and onPause call CookieSyncManager.getInstance, which throws
		// IllegalStateException when no instance has been created.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient219738(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewClient219738(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Example: package com.mivorio.dev314229.app371628 gives
		// /data/data/com.mivorio.dev314229.app371628/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
        // setPluginState does not exist at or below ECLAIR_MR1 (API 7), so it is called only on
        // API 8 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener219738(this));

		String pageName = "";
		Intent myIntent = getIntent();
		if (myIntent != null) {
			pageName = myIntent.getStringExtra("com.mivorio.dev314229.app371628.NAVIGATION_PAGE");
		}

		// A null or empty extra falls back to saved state, then to the default URL; a non-empty
		// extra wins even when saved state exists, so history is not restored then.
		if (pageName == null || pageName.equals("")) {
			// check for instance state
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				// load the default content
				webView.loadUrl(getString(R.string.Website219738_webview_content));
			}
		} else {
			webView.loadUrl("file:///android_asset/Website219738" + pageName);
		}

		// Lifecycle stuff
		WebViewLifecycle.attachContent(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
        StartupHelper.start(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Lifecycle stuff
		WebViewLifecycle.onActivityStart(this);
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		// Lifecycle stuff
		WebViewLifecycle.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		// Lifecycle stuff
		WebViewLifecycle.pauseWebView();
		// The helper's pause calls run before super.onPause; the WebView's own onPause and
		// stopSync run after it.
		WebViewLifecycle.onActivityPause(this);

		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Lifecycle stuff
		WebViewLifecycle.stopWebView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Feeds the restoreState call in onCreate, which is used only when no navigation extra is
		// given.
		webView.saveState(outState);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);
        if (refreshItem != null && showProgressOnMenu) {
            showProgress();
        }

		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh: {
			if (webView != null) {
				webView.reload();
			}
			return true;
		}

		default: {
			return (ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item));
		}
		}
	}

	// handle back button if we have history
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true keeps the key from the activity, so onBackPressed and its
		// WebViewLifecycle call run only once the WebView has no page to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// Lifecycle stuff
		WebViewLifecycle.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Id 0 is built by DialogFactory; other ids go to the platform default, which returns
			// null for ids it does not know.
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onDestroy() {
		// Lifecycle stuff
		WebViewLifecycle.onActivityDestroy(this);
		super.onDestroy();
	}

    private int pendingActionBarStyle = -1;
	/**
	 * Static, so one NavigationHelper is shared by every instance of this activity.
	 */
	private static NavigationHelper mNavigationHelper = new NavigationHelper();
}
