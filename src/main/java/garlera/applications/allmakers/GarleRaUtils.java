/*
 * Static helpers reached through the activity that GarleRaActivity.onCreate stores. All except the
 * build type checks dereference that activity, so onCreate must have run first. Settings live in
 * one private SharedPreferences file named after appName, which HelpUpdater also uses.
 */
package garlera.applications.allmakers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

public final class GarleRaUtils {
	static GarleRaActivity activity;

	public static GarleRaActivity getActivity() {
		return activity;
	}

	/**
	 * Both build checks are false while buildType is still 0, the value the tests reset it to.
	 */
	public static boolean isFullVersion() {
		return MainGarleRaClass.buildType == MainGarleRaClass.BUILD_TYPE_FULL;
	}

	public static boolean isLiteVersion() {
		return MainGarleRaClass.buildType == MainGarleRaClass.BUILD_TYPE_LITE;
	}

	public static InputMethodManager getInputMethodManager() {
		return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/** The app's settings, named by GarleRaActivity.appName. */
	public static SharedPreferences getConfig() {
		return activity.getSharedPreferences(GarleRaActivity.appName, Context.MODE_PRIVATE);
	}

	public static long getConfigLong(String key) {
		// A missing key reads as 0.
		return getConfig().getLong(key, 0);
	}

	public static boolean getConfigBoolean(String key, boolean defValue) {
		return getConfig().getBoolean(key, defValue);
	}

	public static boolean canUpdateHelp() {
		// True once any value is stored under the key that HelpUpdater reads as its address.
		return getConfig().contains("CONFIG_HELP_UPDATE_URL");
	}
}
