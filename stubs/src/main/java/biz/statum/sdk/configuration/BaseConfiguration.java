/*
 * Stand-in for the maker's SDK class biz.statum.sdk.configuration.BaseConfiguration, which no
 * registry serves: the type that ConfigurationLoader loads.
 */
package biz.statum.sdk.configuration;

public abstract class BaseConfiguration {

	/**
	 * The flag asks for nothing here: the web client loads and applies its configuration itself.
	 */
	protected BaseConfiguration(boolean autoLoad) {
	}

	/**
	 * The folder that the configuration file's path is relative to.
	 */
	public abstract String getWorkinPath();
}
