package org.garravel.flattener.api;

/**
 * Converts values of type T to and from String.
 */
public interface ValueConverter<T> {
	/**
	 * Takes Object rather than T, so the raw converter from findConverter accepts any value.
	 */
	String toString(Object value);

	T valueOf(String string);
}
