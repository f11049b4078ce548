/*
 * Names the two marker view ids from the planmaker resources, so code in allmakers can refer to
 * them.
 */
package garlera.applications.allmakers;

import garlera.applications.planmaker.R;

/**
 * The marker views in the document layout that tell whether the action bar is shown.
 */
public final class ViewIds {
	public static final int ACTION_BAR_SHOW_VIEW = R.id.action_bar_show;
	public static final int ACTION_BAR_HIDE_VIEW = R.id.action_bar_hide;
}
