/*
 * Declares a registry that pairs resolver predicates with flatteners or unflatteners, then looks
 * them up by object or class.
 */
package org.garravel.flattener.api;

public interface FlattenerRegistry {
	void registerFlattener(FlattenerResolver resolver, Flattener flattener);

	void registerUnflattener(UnflattenerResolver resolver, Unflattener unflattener);

	PrimitiveValueRegistry getValueTypeRegistry();

	Object parsePrimitive(String value);

	ValueConverter findConverter(Object object);

	Flattener findFlattener(Object object);

	Unflattener findUnflattener(Class<?> clazz);

}
