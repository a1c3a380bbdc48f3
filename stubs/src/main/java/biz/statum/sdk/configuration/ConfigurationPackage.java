/*
 * Stand-in for the maker's SDK annotation biz.statum.sdk.configuration.ConfigurationPackage, which
 * no registry serves: where ConfigurationLoader finds a configuration's file, and how it reads it.
 */
package biz.statum.sdk.configuration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurationPackage {

	/**
	 * PROPERTY_WEB: a properties file under the web app's root (BaseConfiguration.getWorkinPath()).
	 */
	enum Type {
		PROPERTY_WEB
	}

	String configurationFile();

	boolean canDoTest();

	Type loadType();
}
