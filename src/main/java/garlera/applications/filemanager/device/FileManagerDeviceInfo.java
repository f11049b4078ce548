/*
 * Holds one static string, clientId, which is null until assigned.
 */
package garlera.applications.filemanager.device;

public final class FileManagerDeviceInfo {
	public static String clientId;
}
