/*
 * Connects the Android activity lifecycle to the statics of MainGarleRaClass and to the
 * AppSpecifics in MainGarleRaClass.apc. onCreate records the activity for GarleRaUtils and stores
 * an initializer that adds the document fragment, the icon and the drawables. It then picks the
 * open mode from the starting intent. A document that arrives later opens at once if init has
 * reached APPINIT_AFTERFIRSTIDLE; otherwise it is parked in pendingNewIntent. On the way up the
 * apc hooks run after the super call, and on the way down before it.
 */
package garlera.applications.allmakers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Base activity of the apps. Subclasses set the app's identity and MainGarleRaClass.apc before
 * onCreate runs.
 */
public abstract class GarleRaActivity extends Activity implements MainGarleRaClass.Callback {
	public interface ActivityInitializer {
		void initialize();
	}

	public static String appName, appPrefix;
	public static int appFlags, productId;
	public static ActivityInitializer activityInitializer;
	/** A document that waits until the app init has finished. */
	public static Intent pendingNewIntent;
	/** Document icons for the file lists, by file type. */
	public static final HashMap<String, Drawable> drawables = new HashMap<>();

	public abstract void putDrawables(HashMap<String, Drawable> drawables);

	public abstract String getShortName();

	public abstract MainGarleRaClass createMainGarleRaClass();

	public abstract String[] getDocumentTypes();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GarleRaUtils.activity = this;
		// Only stored here, with nothing run yet; the fragment, icon and drawables appear when
		// initialize() is called, and getIconResId needs apc to be set by then.
		activityInitializer = () -> {
			getFragmentManager().beginTransaction().add(android.R.id.content, createMainGarleRaClass()).commitNow();
			getActionBar().setIcon(MainGarleRaClass.apc.getIconResId());
			putDrawables(drawables);
		};
		Intent intent = getIntent();
		// Data wins over the action: ACTION_VIEW with a file URI gives 11, ACTION_EDIT without
		// data gives 10, and anything else gives 3.
		if (intent.getData() != null) {
			pendingNewIntent = intent;
			MainGarleRaClass.howToOpenGarleRa = 11;
		} else
			MainGarleRaClass.howToOpenGarleRa = Intent.ACTION_EDIT.equals(intent.getAction()) ? 10 : 3;
		// Runs last, so the hook sees howToOpenGarleRa and activityInitializer already set.
		MainGarleRaClass.apc.onCreateActivity();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Before init finishes, the intent is stored and replaces any earlier pending one, and the
		// mode becomes 11.
		if (MainGarleRaClass.appRunStatus == MainGarleRaClass.APPINIT_AFTERFIRSTIDLE)
			MainGarleRaClass.thisClass.onNewIntent(intent);
		else {
			pendingNewIntent = intent;
			MainGarleRaClass.howToOpenGarleRa = 11;
		}
	}

	@Override
	public void onIntentProcessed() {
		// Swaps in an empty intent, so later getIntent().getData() calls return null instead of
		// the handed-off document.
		setIntent(new Intent());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MainGarleRaClass.onWindowFocusChangedKernel(hasFocus);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MainGarleRaClass.apc.onForegroundHook();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MainGarleRaClass.apc.onResumeHook();
	}

	@Override
	protected void onPause() {
		// The pause hook runs while the activity is still resumed, before super.onPause.
		MainGarleRaClass.apc.onPauseHook();
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		MainGarleRaClass.apc.onSuspendHook();
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		MainGarleRaClass.apc.onBackgroundHook();
		super.onStop();
	}
}
