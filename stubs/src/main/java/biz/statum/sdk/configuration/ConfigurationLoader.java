/*
 * Stand-in for the maker's SDK class biz.statum.sdk.configuration.ConfigurationLoader, which no
 * registry serves: it sets a configuration's annotated static fields from its properties file.
 */
package biz.statum.sdk.configuration;

import biz.statum.sdk.util.PropertyUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Properties;

public class ConfigurationLoader {

	/**
	 * Reads getWorkinPath() + configurationFile and sets each static field annotated with
	 * ConfigurationParameter from its property, or from defValue where the property is absent.
	 */
	public static void load(BaseConfiguration configuration) throws IOException, IllegalAccessException {
		ConfigurationPackage configurationPackage = configuration.getClass().getAnnotation(ConfigurationPackage.class);
		Properties properties = PropertyUtil.getProperties(new File(configuration.getWorkinPath() + configurationPackage.configurationFile()));
		for (Field field : configuration.getClass().getDeclaredFields()) {
			ConfigurationParameter parameter = field.getAnnotation(ConfigurationParameter.class);
			if (parameter == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			String value = properties.getProperty(parameter.propertyName(), parameter.defValue());
			switch (parameter.type()) {
			case INT:
				field.setInt(null, Integer.parseInt(value.trim()));
				break;
			case INTEGER:
				field.set(null, value.trim().isEmpty() ? null : Integer.valueOf(value.trim()));
				break;
			default:
				field.set(null, value);
			}
		}
	}
}
