/*
 * Holds the string resource identifier naming the native library PlanMaker loads.
 */
package garlera.applications.planmaker;

public final class PlanMakerRes {
	public final static int LIB_NAME_RES_ID = 2131361894;
}
