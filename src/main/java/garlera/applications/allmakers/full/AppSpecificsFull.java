/*
 * Serves as the full-version base for app specifics. Most of its hooks are fixed no-ops or
 * constants, and the rest act on the activity and on static state in MainGarleRaClass,
 * ActionBarHelper and GarleRaUtils. Action bar visibility follows two marker views. Soft keyboard
 * requests run at once or are parked in delayedSip. App command 74 finishes any pending open mode
 * and may then start the help update check that checkHelpUpdate gates.
 */
package garlera.applications.allmakers.full;

import android.util.Log;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Date;

import garlera.applications.allmakers.ActionBarHelper;
import garlera.applications.allmakers.AndroidVersionClass;
import garlera.applications.allmakers.AppSpecifics;
import garlera.applications.allmakers.MainGarleRaClass;
import garlera.applications.allmakers.GarleRaActivity;
import garlera.applications.allmakers.GarleRaUtils;
import garlera.applications.allmakers.ViewIds;
import garlera.applications.allmakers.help.HelpUpdater;

public abstract class AppSpecificsFull extends AppSpecifics {
	private static final String LOG_TAG = "AppSpecificsFull";

	/**
	 * The action bar starts hidden here, and manageActionBar shows it later only when the show
	 * marker view is visible.
	 */
	@Override
	protected final void onCreateActivity() {
		Log.d(LOG_TAG, "onCreate_GarleRaActivity");
		GarleRaUtils.getActivity().getActionBar().hide();
		GarleRaActivity.activityInitializer.initialize();
	}

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onLayoutChanged() {
    }

    @Override
	public final boolean isSplitMode() {
		return false;
	}

    /**
     * Visibility is read from a marker view in the layout, not from the action bar itself, so it
     * reports what the layout asks for.
     */
    @Override
	public final boolean isActionBarVisible() {
		return GarleRaUtils.getActivity().findViewById(ViewIds.ACTION_BAR_SHOW_VIEW).getVisibility() == View.VISIBLE;
	}

	/**
	 * The show marker wins when both marker views are visible; when neither is, the bar and
	 * ActionBarHelper.actionBarShown stay as they were.
	 */
	@Override
	public final void manageActionBar() {
		if (isActionBarVisible()) {
			Log.d("actionBar", "manageActionbar() show");
			GarleRaUtils.getActivity().getActionBar().show();
			ActionBarHelper.actionBarShown = true;
		} else if (GarleRaUtils.getActivity().findViewById(ViewIds.ACTION_BAR_HIDE_VIEW).getVisibility() == View.VISIBLE) {
			Log.d("actionBar", "manageActionbar() hide");
			GarleRaUtils.getActivity().getActionBar().hide();
			ActionBarHelper.actionBarShown = false;
		}
	}

	@Override
	public final boolean isReadOnly() {
		return false;
	}

	@Override
	public boolean isHelpAvailable() {
        return false; // must be overwritten in specializations if needed
    }

    @Override
    public final ActionMode.Callback getActionModeCallback() {
        return null;
    }

    /**
     * Values 1, 2 and 3 hide, show or toggle the keyboard for frameView only while the main view
     * holds focus; otherwise the value is stored in delayedSip and nothing changes on screen, so
     * updateSoftInput(2) without focus leaves delayedSip at 2. Value 4 opens the picker with no
     * focus check, and any other value, zero included, resets the IME status fields instead.
     */
    @Override
	public final void updateSoftInput(final int how) {
		InputMethodManager imm = GarleRaUtils.getInputMethodManager();
		switch(how) {
		case 1:
			if(MainGarleRaClass.bMainFocus && MainGarleRaClass.frameView.hasFocus()) {
				// With a null input method manager the call is skipped, and delayedSip is not set
				// either, because this branch was taken.
				if(imm != null)
					imm.hideSoftInputFromWindow(MainGarleRaClass.frameView.getWindowToken(), 0);
			}
			else
				MainGarleRaClass.delayedSip = 1;
			break;

		case 2:
			if(MainGarleRaClass.bMainFocus && MainGarleRaClass.frameView.hasFocus()) {
				if(imm != null)
					imm.showSoftInput(MainGarleRaClass.frameView, 0);
			}
			else
				MainGarleRaClass.delayedSip = 2;
			break;

		case 3:
			if(MainGarleRaClass.bMainFocus && MainGarleRaClass.frameView.hasFocus()) {
				if(imm != null)
					imm.toggleSoftInputFromWindow(MainGarleRaClass.frameView.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
			}
			else
				MainGarleRaClass.delayedSip = 3;
			break;

		case 4:
			if(imm != null)
				imm.showInputMethodPicker();
			break;
		default:
            MainGarleRaClass.imeCommunicationDisabled = 0;
			AndroidVersionClass.imeStatus = 1;
			break;
		}
	}


    @Override
    public final void onSuspendHook() {
    }

    @Override
    public final void onResumeHook() {
    }

    @Override
    public final void onForegroundHook() {
    }

    @Override
    public final void onBackgroundHook() {
    }

    @Override
    public final void onPauseHook() {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item)
    {
        return super.onMenuItemSelected(item);
    }

    @Override
    public int getDefaultFlag(int width) {
        return 0;
    }

    @Override
    public int getDefaultValue(int value) {
        return 0;
    }

	@Override
	public final boolean handleOptionsItem(MenuItem item) {
		Log.d(LOG_TAG, "onOptionsItemSelected" + item);
        return false;
    }

	/**
	 * Every command returns true, handled or not, and only 74 has an effect; its property array
	 * must hold at least five bytes because index 4 is read as the run status.
	 */
	@Override
	public final boolean handleAppCommand(int cmd, byte[] cAppCmdProp) {
		switch (cmd) {
		case 74:
			MainGarleRaClass.appRunStatus = cAppCmdProp[4];
			Log.d(LOG_TAG, "OUTCOMMAND_APP_INIT_FINISHED, appRunStatus: "
					+ MainGarleRaClass.appRunStatus
					+ ",howToOpenGarleRa: "
					+ MainGarleRaClass.howToOpenGarleRa);
			// The pending open modes run only after the after-first-idle state. Each one resets
			// howToOpenGarleRa to 0, so it runs once.
			if (MainGarleRaClass.appRunStatus == MainGarleRaClass.APPINIT_AFTERFIRSTIDLE) {
				// Focus is reported before any pending open mode below runs.
				MainGarleRaClass.onWindowFocusChangedKernel(true);
				if (MainGarleRaClass.howToOpenGarleRa == 3) {
					GarleRaUtils.getActivity().invalidateOptionsMenu();
					MainGarleRaClass.howToOpenGarleRa = 0;
				}

				if (MainGarleRaClass.howToOpenGarleRa == 10) {
					ActionBarHelper.initEditing();
					MainGarleRaClass.howToOpenGarleRa = 0;
				}

				if (MainGarleRaClass.howToOpenGarleRa == 11) {
					// The pending intent is delivered, then cleared, and only after that is the
					// callback told the intent was processed.
					MainGarleRaClass.thisClass
							.onNewIntent(GarleRaActivity.pendingNewIntent);
					GarleRaActivity.pendingNewIntent = null;
					MainGarleRaClass.howToOpenGarleRa = 0;
					MainGarleRaClass.thisClass.mCallback.onIntentProcessed();
				}

				// Check help update
				if (GarleRaUtils.canUpdateHelp()) {
					// Passing false leaves the stored check time in charge of whether anything
					// happens.
					checkHelpUpdate(false);
				}
			}
			break;
            default:
                break;
		}
		return true;
	}

	/**
	 * A stored time of 0 blocks the check even when force is true; otherwise force skips the time
	 * test. For example, a stored time one hour in the past passes, and a new HelpUpdater check
	 * then starts only if CONFIG_HELP_CAN_BE_UPDATED is false.
	 */
	public static void checkHelpUpdate(boolean force) {
		Log.d(LOG_TAG,"MainGarleRaClass.OUTCOMMAND_APP_INIT_FINISHED check if help should be updated.");
		long time = GarleRaUtils.getConfigLong("CONFIG_CHECK_FOR_UPDATE_HELP");

		// a stored time of 0 means no check is planned
		if(time != 0) {
			// The stored value is compared with milliseconds since the epoch from Date.getTime.
			if(time < new Date().getTime() || force) {
				Log.d(LOG_TAG, new Date(time) + " should check for update help or ask.");
				boolean canBeUpdated = GarleRaUtils.getConfigBoolean("CONFIG_HELP_CAN_BE_UPDATED", false);

				// An update already marked available means no new check is started.
				if(canBeUpdated) {
					Log.d(LOG_TAG,"it was checked before and available.");
				}
				else {
					// try to get new update
					Log.d(LOG_TAG,"it checks now.");
					new HelpUpdater().checkForUpdate();
				}
			}
		}
	}

}
