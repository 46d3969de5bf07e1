/*
 * Maps classes to value converters, registered first and later looked up by class.
 */
package org.garravel.flattener.api;

public interface PrimitiveValueRegistry {

	void register(Class<?> clazz, ValueConverter<?> converter);

	ValueConverter getConverter(Class<?> clazz);

}
