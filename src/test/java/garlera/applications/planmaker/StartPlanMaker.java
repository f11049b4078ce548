/*
 * Runs one activity in Robolectric and prints its class, action bar state, content fragment and
 * options menu titles. The class name is the planmaker package plus the activity system property.
 * So -Dactivity=PlanMakerHDTrial starts that activity, and without the property PlanMaker starts.
 */
package garlera.applications.planmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: starts the activity named by -Dactivity and prints what its screen holds. */
@RunWith(RobolectricTestRunner.class)
public class StartPlanMaker {
	@Test
	public void start() throws Exception {
		String name = "garlera.applications.planmaker." + System.getProperty("activity", "PlanMaker");
		// asSubclass throws ClassCastException for a class that is not an Activity, and an unknown
		// name throws ClassNotFoundException out of the test.
		Activity activity = Robolectric.setupActivity(Class.forName(name).asSubclass(Activity.class));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("action bar shown: " + activity.getActionBar().isShowing());
		System.out.println("fragment: " + activity.getFragmentManager().findFragmentById(android.R.id.content));
		Menu menu = shadowOf(activity).getOptionsMenu();
		// With no options menu, no items are printed.
		for (int i = 0; menu != null && i < menu.size(); i++)
			System.out.println("menu item: " + menu.getItem(i).getTitle());
	}
}
