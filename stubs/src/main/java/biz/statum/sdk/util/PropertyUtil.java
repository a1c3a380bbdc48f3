/*
 * Stand-in for the maker's SDK class biz.statum.sdk.util.PropertyUtil, which no registry serves.
 */
package biz.statum.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtil {

	public static Properties getProperties(File file) throws IOException {
		Properties properties = new Properties();
		try (InputStream input = new FileInputStream(file)) {
			properties.load(input);
		}
		return properties;
	}
}
