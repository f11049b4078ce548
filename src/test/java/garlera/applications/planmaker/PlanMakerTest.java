/*
 * Robolectric tests that start the PlanMaker activities and check the static state behind them.
 * They cover the build type, apc, fragment, icons and menu; the action bar markers; soft input
 * waiting for focus; the pending document and edit start after engine init; and the help version
 * check. Static fields outlive an activity, so resetProcess clears them before each test. Engine
 * init is simulated by calling handleAppCommand(74) with a property array.
 */
package garlera.applications.planmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import garlera.applications.allmakers.ActionBarHelper;
import garlera.applications.allmakers.GarleRaActivity;
import garlera.applications.allmakers.GarleRaUtils;
import garlera.applications.allmakers.MainGarleRaClass;
import garlera.applications.planmaker.commands.PlanMakerCommands;
import garlera.applications.planmaker.hdtrial.PlanMakerHDTrial;

@RunWith(RobolectricTestRunner.class)
public class PlanMakerTest {
	/**
	 * Carries APPINIT_AFTERFIRSTIDLE in its fifth byte; initBeforeFirstIdleLeavesThePendingMode
	 * passes one less instead.
	 */
	private static final byte[] INIT_FINISHED = {0, 0, 0, 0, MainGarleRaClass.APPINIT_AFTERFIRSTIDLE};

	@Before
	public void resetProcess() {
		// Statics survive between tests in one process, so every field a test asserts on or a
		// start sets is reset here.
		MainGarleRaClass.apc = null;
		MainGarleRaClass.buildType = 0;
		GarleRaActivity.drawables.clear();
		MainGarleRaClass.appRunStatus = 0;
		MainGarleRaClass.delayedSip = 0;
		ActionBarHelper.pendingState = 0;
		GarleRaActivity.pendingNewIntent = null;
		GarleRaActivity.productId = 0;
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Idles the main looper so work posted during setup has run before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startsPlanMaker() {
		Activity activity = start(PlanMaker.class, null);
		assertTrue(GarleRaUtils.isFullVersion());
		assertTrue(MainGarleRaClass.apc instanceof PlanMakerCommands);
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof PlanMakerFragment);
		assertTrue(activity.getActionBar().isShowing());
		// putDrawables fills these only through activityInitializer, so these keys show the
		// initializer ran.
		assertTrue(GarleRaActivity.drawables.keySet().containsAll(java.util.List.of(".pmd", "pmlib", ".xls")));
	}

	@Test
	public void startsHdTrialWithPlanMakerSettings() {
		start(PlanMakerHDTrial.class, null);
		assertEquals(202, GarleRaActivity.productId);
		assertEquals("planmaker", GarleRaActivity.appName);
		assertEquals(15, GarleRaActivity.appFlags);
	}

	@Test
	public void optionsMenuComesFromTheFragment() {
		Activity activity = start(PlanMaker.class, null);
		assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_open));
		// The item exists, but the click reports unhandled through apc.onMenuItemSelected.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.menu_open));
	}

	@Test
	public void actionBarFollowsTheMarkers() {
		Activity activity = start(PlanMaker.class, null);
		View show = activity.findViewById(R.id.action_bar_show), hide = activity.findViewById(R.id.action_bar_hide);
		// The bar follows the show marker: it stays shown while that marker is visible, even with
		// hide visible too, and hides once show is gone.
		hide.setVisibility(View.VISIBLE);
		assertBar(activity, true);
		show.setVisibility(View.GONE);
		assertBar(activity, false);
		hide.setVisibility(View.GONE);
		assertBar(activity, false);
	}

	private static void assertBar(Activity activity, boolean shown) {
		// Marker changes take effect through this direct call; the looper is then idled before the
		// bar and ActionBarHelper.actionBarShown are compared.
		MainGarleRaClass.apc.manageActionBar();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown, activity.getActionBar().isShowing());
		assertEquals(shown, ActionBarHelper.actionBarShown);
	}

	@Test
	public void softInputRequestWaitsForFocus() {
		Activity activity = start(PlanMaker.class, null);
		ShadowInputMethodManager ime = shadowOf(GarleRaUtils.getInputMethodManager());
		// After focus is lost, updateSoftInput(2) waits in delayedSip; the focus gain replays it
		// and clears the field.
		activity.onWindowFocusChanged(false);
		MainGarleRaClass.apc.updateSoftInput(2);
		assertFalse(ime.isSoftInputVisible());
		activity.onWindowFocusChanged(true);
		assertTrue(ime.isSoftInputVisible());
		assertEquals(0, MainGarleRaClass.delayedSip);
		// With focus held, request 1 hides the keyboard at once.
		MainGarleRaClass.apc.updateSoftInput(1);
		assertFalse(ime.isSoftInputVisible());
	}

	@Test
	public void pendingDocumentOpensOnceAfterInit() {
		Activity activity = start(PlanMaker.class, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/budget.pmd")));
		// A data URI makes onCreate park the intent and choose mode 11.
		assertEquals(11, MainGarleRaClass.howToOpenGarleRa);
		// Init hands the document off: the mode drops to 0, the pending intent is cleared, and
		// onIntentProcessed empties the activity's intent.
		MainGarleRaClass.apc.handleAppCommand(74, INIT_FINISHED);
		assertEquals(0, MainGarleRaClass.howToOpenGarleRa);
		assertNull(GarleRaActivity.pendingNewIntent);
		assertNull(activity.getIntent().getData());
	}

	@Test
	public void editStartSendsItsCommandWithTheNextCommand9() {
		// ACTION_EDIT without data selects mode 10.
		start(PlanMaker.class, new Intent(Intent.ACTION_EDIT));
		MainGarleRaClass.apc.handleAppCommand(74, INIT_FINISHED);
		// Init turns mode 10 into pending state 1. handleCommand(9) then returns 1 and clears it,
		// and a later command returns 2.
		assertEquals(1, ActionBarHelper.pendingState);
		assertEquals(1, MainGarleRaClass.apc.handleCommand(9));
		assertEquals(0, ActionBarHelper.pendingState);
		assertEquals(2, MainGarleRaClass.apc.handleCommand(0));
	}

	@Test
	public void initBeforeFirstIdleLeavesThePendingMode() {
		start(PlanMaker.class, null);
		// One below APPINIT_AFTERFIRSTIDLE, so the start mode 3 stays set.
		MainGarleRaClass.apc.handleAppCommand(74, new byte[] {0, 0, 0, 0, MainGarleRaClass.APPINIT_AFTERFIRSTIDLE - 1});
		assertEquals(3, MainGarleRaClass.howToOpenGarleRa);
	}

	@Test
	public void helpUpdateCheck() throws Exception {
		start(PlanMaker.class, null);
		File newest = File.createTempFile("help", ".txt");
		Files.writeString(newest.toPath(), "7\n");
		// Check time 0 gives false even though 7 > 6. Time 1 with a missing file gives false, and
		// time 1 with the file gives true.
		assertFalse(helpCanBeUpdatedAfterInit(0, newest.toURI().toString()));
		assertFalse(helpCanBeUpdatedAfterInit(1, new File(newest + ".missing").toURI().toString()));
		assertTrue(helpCanBeUpdatedAfterInit(1, newest.toURI().toString()));
	}

	private static boolean helpCanBeUpdatedAfterInit(long checkTime, String address) throws InterruptedException {
		// clear() drops the flag from the previous case, so no result carries over.
		GarleRaUtils.getConfig().edit().clear().putLong("CONFIG_CHECK_FOR_UPDATE_HELP", checkTime)
				.putString("CONFIG_HELP_UPDATE_URL", address).putLong("CONFIG_HELP_VERSION", 6).commit();
		MainGarleRaClass.apc.handleAppCommand(74, INIT_FINISHED);
		// Waits for the HelpUpdater thread so its commit is done before the flag is read; if no
		// check started, no thread matches.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("HelpUpdater"))
				thread.join();
		return GarleRaUtils.getConfigBoolean("CONFIG_HELP_CAN_BE_UPDATED", false);
	}
}
