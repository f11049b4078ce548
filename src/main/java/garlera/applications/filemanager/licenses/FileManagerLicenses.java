/*
 * Holds two static strings, which are null until assigned.
 */
package garlera.applications.filemanager.licenses;

public final class FileManagerLicenses {
	public static String appName, appSecret;
}
