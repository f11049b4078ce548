/*
 * Compares a number fetched from a configured address with the stored help version. The check runs
 * on a thread named HelpUpdater, which the tests look up by name and join.
 */
package garlera.applications.allmakers.help;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.Scanner;

import garlera.applications.allmakers.GarleRaUtils;

public final class HelpUpdater {
	private static final String LOG_TAG = "HelpUpdater";

	/**
	 * Reads the newest help version from CONFIG_HELP_UPDATE_URL off the main thread and stores in
	 * CONFIG_HELP_CAN_BE_UPDATED whether it is newer than CONFIG_HELP_VERSION.
	 */
	public void checkForUpdate() {
		final SharedPreferences config = GarleRaUtils.getConfig();
		// Read on the calling thread, before the background thread starts.
		final String address = config.getString("CONFIG_HELP_UPDATE_URL", null);
		new Thread(() -> {
			try (InputStream in = new URL(address).openStream()) {
				// Only the first whitespace-separated long is read; a body of "7\n" gives 7.
				long newest = new Scanner(in).nextLong();
				// A missing CONFIG_HELP_VERSION reads as 0. For example, 7 against a stored 6
				// writes true, and commit finishes on this thread.
				config.edit().putBoolean("CONFIG_HELP_CAN_BE_UPDATED", newest > config.getLong("CONFIG_HELP_VERSION", 0)).commit();
			} catch (IOException | NoSuchElementException e) {
				Log.w(LOG_TAG, "no help version from " + address, e);
			}
		}, LOG_TAG).start();
	}
}
