/*
 * Lists the hooks that GarleRaActivity and MainGarleRaClass call into through
 * MainGarleRaClass.apc. The activity's onStart, onResume, onPause, onSaveInstanceState and onStop
 * map to the foreground, resume, pause, suspend and background hooks. The fragment's onResume
 * calls manageActionBar. A window focus gain replays a waiting updateSoftInput.
 */
package garlera.applications.allmakers;

import android.view.ActionMode;
import android.view.MenuItem;

/**
 * What differs between the app versions. MainGarleRaClass.apc holds the one in use.
 */
public abstract class AppSpecifics {
	protected abstract void onCreateActivity();
	public abstract int getLayoutId();
	public abstract void onLayoutChanged();
	public abstract boolean isSplitMode();
	public abstract boolean isActionBarVisible();
	public abstract void manageActionBar();
	public abstract boolean isReadOnly();
	public abstract boolean isHelpAvailable();
	public abstract ActionMode.Callback getActionModeCallback();
	public abstract void updateSoftInput(int how);
	public abstract void onSuspendHook();
	public abstract void onResumeHook();
	public abstract void onForegroundHook();
	public abstract void onBackgroundHook();
	public abstract void onPauseHook();
	public abstract int getDefaultFlag(int width);
	public abstract int getDefaultValue(int value);
	public abstract boolean handleOptionsItem(MenuItem item);
	public abstract boolean handleAppCommand(int cmd, byte[] cAppCmdProp);
	public abstract int getIconResId();
	public abstract int handleCommand(int cmd);

	/**
	 * MainGarleRaClass.onOptionsItemSelected returns this value, so a menu click counts as
	 * unhandled unless a subclass overrides it.
	 */
	public boolean onMenuItemSelected(MenuItem item) {
		return false;
	}
}
