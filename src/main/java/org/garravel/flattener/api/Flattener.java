package org.garravel.flattener.api;

import org.garravel.flattener.KeyValueHandler;

/**
 * Pairs from a value with its own registered flattener get the parent key and a dot prepended.
 */
public interface Flattener {
	/**
	 * Hands each key value pair of the object to the handler.
	 */
	void flat(Object object, KeyValueHandler handler);
}
