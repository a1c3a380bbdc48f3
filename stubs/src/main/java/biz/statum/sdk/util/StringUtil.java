/*
 * Stand-in for the maker's SDK class biz.statum.sdk.util.StringUtil, which no registry serves: the
 * members that this web client calls, handed on to commons-lang3 and commons-text.
 */
package biz.statum.sdk.util;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.text.StringEscapeUtils;

public class StringUtil {

	/**
	 * True when any of the values is null or empty.
	 */
	public static boolean isEmpty(String... values) {
		return StringUtils.isAnyEmpty(values);
	}

	public static boolean notEmpty(String value) {
		return StringUtils.isNotEmpty(value);
	}

	/**
	 * The non-empty pieces between the separator characters; null for null.
	 */
	public static String[] split(String value, String separators) {
		return StringUtils.split(value, separators);
	}

	public static String toString(Throwable throwable) {
		return ExceptionUtils.getStackTrace(throwable);
	}

	/**
	 * Escapes & < > " ' for XML text and attribute values.
	 */
	public static String toXml(String value) {
		return StringEscapeUtils.escapeXml10(value);
	}
}
