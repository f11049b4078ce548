/*
 * Holds one static string, appKey, which is null until assigned.
 */
package garlera.applications.filemanager.config;

public final class FileManagerConfig {
	public static String appKey;
}
