/*
 * Stand-in for the maker's SDK annotation biz.statum.sdk.configuration.ConfigurationParameter,
 * which no registry serves: the property that ConfigurationLoader sets a static field from.
 */
package biz.statum.sdk.configuration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigurationParameter {

	/**
	 * STRING is set as it is; INT (an int field) and INTEGER (an Integer field) are parsed, an empty
	 * INTEGER giving null.
	 */
	enum Type {
		STRING, INT, INTEGER
	}

	String propertyName();

	Type type() default Type.STRING;

	String defValue() default "";
}
