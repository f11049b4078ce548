/*
 * Holds the identifier returned by PlanMakerFragment.getOptionsMenuId.
 */
package garlera.applications.planmaker;

public final class PlanMakerMenu {
	public static final int OPTIONS_MENU_ID = 2131558402;
}
