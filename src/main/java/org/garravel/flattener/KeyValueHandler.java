package org.garravel.flattener;

/**
 * Key value pair handler
 */
@FunctionalInterface
public interface KeyValueHandler {

	/**
	 * Key value handler
	 * 
	 * @param key   key
	 * @param value Object
	 * @param isRoot flag passed along by the flattener
	 */
	void handle(String key, Object value, boolean isRoot);

}
