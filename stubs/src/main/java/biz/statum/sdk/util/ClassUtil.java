/*
 * Stand-in for the maker's SDK class biz.statum.sdk.util.ClassUtil, which no registry serves.
 */
package biz.statum.sdk.util;

import java.io.File;
import java.net.URISyntaxException;

public class ClassUtil {

	/**
	 * The file-system path of the class file, e.g. /srv/app/WEB-INF/classes/a/b/C.class.
	 */
	public static String getFileClassLocation(Class<?> type) {
		try {
			return new File(type.getResource(type.getSimpleName() + ".class").toURI()).getPath();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
