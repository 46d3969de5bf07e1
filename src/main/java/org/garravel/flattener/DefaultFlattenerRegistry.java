/*
 * Keeps flatteners picked by a test on the value, unflatteners picked by a test on the target
 * class, and value converters keyed by exact class, and turns primitive strings into Boolean,
 * Integer or Long. The constructor pre-registers a flattener for any Map and a converter for Date.
 * Predicate lookups scan in registration order and return the first match, or null when none
 * accepts. The instance is its own value-type registry.
 */
package org.garravel.flattener;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.garravel.flattener.api.Flattener;
import org.garravel.flattener.api.FlattenerRegistry;
import org.garravel.flattener.api.FlattenerResolver;
import org.garravel.flattener.api.PrimitiveValueRegistry;
import org.garravel.flattener.api.Unflattener;
import org.garravel.flattener.api.UnflattenerResolver;
import org.garravel.flattener.api.ValueConverter;
import org.garravel.flattener.converter.UtilDateConverter;

/**
 * The registry a caller starts from.
 */
public class DefaultFlattenerRegistry implements FlattenerRegistry, PrimitiveValueRegistry {
	/**
	 * LinkedHashMap keeps registration order, which decides which resolver wins when several
	 * accept the same value.
	 */
	private final Map<FlattenerResolver, Flattener> flatteners = new LinkedHashMap<>();
	private final Map<UnflattenerResolver, Unflattener> unflatteners = new LinkedHashMap<>();
	private final Map<Class<?>, ValueConverter<?>> converters = new HashMap<>();

	public DefaultFlattenerRegistry() {
		// Hands this registry to the map flattener; registered first, it wins for every Map over
		// any later resolver.
		registerFlattener(object -> object instanceof Map, new MapFlattener(this));
		register(Date.class, new UtilDateConverter());
	}

	@Override
	public void registerFlattener(final FlattenerResolver resolver, final Flattener flattener) {
		// Re-registering the same resolver replaces its flattener but keeps its original position.
		flatteners.put(resolver, flattener);
	}

	@Override
	public void registerUnflattener(final UnflattenerResolver resolver, final Unflattener unflattener) {
		unflatteners.put(resolver, unflattener);
	}

	@Override
	public PrimitiveValueRegistry getValueTypeRegistry() {
		return this;
	}

	@Override
	public Object parsePrimitive(final String value) {
		// Exact, case-sensitive match, so "TRUE" falls through and comes back as a string.
		if ("true".equals(value) || "false".equals(value)) {
			return Boolean.valueOf(value);
		}
		try {
			final long number = Long.parseLong(value);
			// Casting and comparing checks that the long fits in int: "42" returns Integer 42,
			// while "5000000000" returns a Long.
			if (number == (int) number) {
				return (int) number;
			}
			return number;
		} catch (final NumberFormatException e) {
			return value;
		}
	}

	@Override
	public ValueConverter findConverter(final Object object) {
		// Looks up the exact runtime class only, so a subclass of a registered type gets null; a
		// null object throws.
		return getConverter(object.getClass());
	}

	@Override
	public Flattener findFlattener(final Object object) {
		return first(flatteners, resolver -> resolver.accept(object));
	}

	@Override
	public Unflattener findUnflattener(final Class<?> clazz) {
		return first(unflatteners, resolver -> resolver.accept(clazz));
	}

	private static <R, V> V first(final Map<R, V> pairs, final Predicate<R> accepts) {
		for (final Map.Entry<R, V> entry : pairs.entrySet()) {
			if (accepts.test(entry.getKey())) {
				return entry.getValue();
			}
		}
		return null;
	}

	@Override
	public void register(final Class<?> clazz, final ValueConverter<?> converter) {
		converters.put(clazz, converter);
	}

	@Override
	public ValueConverter getConverter(final Class<?> clazz) {
		return converters.get(clazz);
	}
}
