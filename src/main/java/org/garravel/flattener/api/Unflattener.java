package org.garravel.flattener.api;

import java.util.Map;

/**
 * Chosen by target class; the first resolver accepting it wins.
 */
public interface Unflattener {
	/**
	 * Rebuilds an object from its flattened pairs.
	 */
	Object unflat(Map<String, ?> entries);
}
