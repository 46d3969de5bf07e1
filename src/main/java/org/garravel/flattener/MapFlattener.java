package org.garravel.flattener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.garravel.flattener.api.FlattenerRegistry;

/**
 * 
 * The Map flattener. It emits the map size first, then for each entry a
 * numbered key entry and a numbered value entry, counting from 1.
 *
 */
class MapFlattener extends AbstractFlattener {
	protected MapFlattener(final FlattenerRegistry flattenerRegistry) {
		super(flattenerRegistry);
	}

	@Override
	protected void doFlat(final Object object, final KeyValueHandler handler) {
		// Map size is emitted first with isRoot false, so an empty map still yields one entry,
		// "%2siz" with 0.
		final Map<?, ?> map = (Map<?, ?>) object;
		handler.handle("%2siz", map.size(), false);
		final AtomicInteger index = new AtomicInteger(0);

		map.forEach((k, v) -> {
			// Keys are numbered in the map's own iteration order, so entry numbering follows that
			// order: first pair becomes "1%1key" and "1%1val".
			final String key = String.valueOf(index.incrementAndGet());
			handler.handle(key + "%1key", k, true);
			handler.handle(key + "%1val", v, true);
		});
	}
}
