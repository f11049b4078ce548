/*
 * Holds fixed identifiers that PlanMaker passes to getResources().getDrawable and getIconResId.
 */
package garlera.applications.planmaker;

public final class PlanMakerIcons {
	public static final int PM_ICON = 2130837568;
	public static final int PMD_ICON = 2130837595;
	public static final int PMLIB_ICON = 2130837596;
	public static final int XLS_ICON = 2130837597;

}
