/*
 * Stand-in for the maker's SDK class biz.statum.sdk.util.CollectionUtil, which no registry serves.
 */
package biz.statum.sdk.util;

import java.util.Collection;

public class CollectionUtil {

	public static boolean notEmpty(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}
}
