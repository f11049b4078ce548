/*
 * Holds one process-wide input method status as a static field.
 */
package garlera.applications.allmakers;

public final class AndroidVersionClass {
	public static int imeStatus;
}
