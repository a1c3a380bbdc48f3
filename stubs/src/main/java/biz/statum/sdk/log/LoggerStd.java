/*
 * Stand-in for the maker's SDK class biz.statum.sdk.log.LoggerStd, which no registry serves.
 */
package biz.statum.sdk.log;

public class LoggerStd {

	public static void logFatal(String message) {
		System.err.println(message);
	}
}
