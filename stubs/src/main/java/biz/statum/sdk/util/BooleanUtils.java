/*
 * Stand-in for the maker's SDK class biz.statum.sdk.util.BooleanUtils, which no registry serves.
 */
package biz.statum.sdk.util;

public class BooleanUtils {

	/**
	 * "true" or "false".
	 */
	public static String toString(boolean value) {
		return Boolean.toString(value);
	}
}
