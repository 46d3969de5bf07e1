package org.garravel.flattener;

import org.garravel.flattener.api.Flattener;
import org.garravel.flattener.api.FlattenerRegistry;

/**
 * Base flattener: a value that has a flattener of its own is flattened in turn, under its key.
 */
abstract class AbstractFlattener implements Flattener {
	private final FlattenerRegistry flattenerRegistry;

	protected AbstractFlattener(final FlattenerRegistry flattenerRegistry) {
		this.flattenerRegistry = flattenerRegistry;
	}

	protected abstract void doFlat(Object object, KeyValueHandler handler);

	@Override
	public void flat(final Object object, final KeyValueHandler handler) {
		// Each pair from doFlat is checked against the registry. A value with its own flattener is
		// expanded under "key." and keeps that inner call's root flag.
		doFlat(object, (key, value, isRoot) -> {
			final Flattener flattener = flattenerRegistry.findFlattener(value);
			if (flattener == null) {
				handler.handle(key, value, isRoot);
			} else {
				flattener.flat(value, (innerKey, innerValue, innerRoot) -> handler.handle(key + "." + innerKey, innerValue, innerRoot));
			}
		});
	}
}
