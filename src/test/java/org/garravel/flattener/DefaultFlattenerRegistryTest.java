/*
 * Checks the registry as its constructor builds it: nested map flattening, resolver lookup, the
 * Date converter round trip and primitive parsing. Each test gets a fresh registry from the field
 * initializer.
 */
package org.garravel.flattener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.garravel.flattener.api.Unflattener;
import org.junit.Test;

public class DefaultFlattenerRegistryTest {
	private final DefaultFlattenerRegistry registry = new DefaultFlattenerRegistry();

	@Test
	public void flattensNestedMap() {
		final Map<String, Object> map = new LinkedHashMap<>();
		map.put("a", 1);
		map.put("b", Map.of());
		final List<String> pairs = new ArrayList<>();
		// The empty map under "b" is flattened again, so its pair is keyed by the outer key, a dot
		// and its inner key, as the last expected entry shows.
		registry.findFlattener(map).flat(map, (key, value, isRoot) -> pairs.add(key + "=" + value + " " + isRoot));
		assertEquals(List.of("%2siz=2 false", "1%1key=a true", "1%1val=1 true", "2%1key=b true", "2%1val.%2siz=0 false"),
				pairs);
	}

	@Test
	public void findsByResolver() {
		// Map::size fits Unflattener because unflat takes a Map and returns its boxed size.
		final Unflattener unflattener = Map::size;
		registry.registerUnflattener(clazz -> clazz == String.class, unflattener);
		assertSame(unflattener, registry.findUnflattener(String.class));
		assertNull(registry.findUnflattener(Integer.class));
		// By default only Map values have a flattener, so a String finds none.
		assertNull(registry.findFlattener("text"));
	}

	@Test
	public void convertsDates() {
		final var converter = registry.findConverter(new Date(1000));
		assertEquals("1000", converter.toString(new Date(1000)));
		assertEquals(new Date(1000), converter.valueOf("1000"));
		assertThrows(NumberFormatException.class, () -> converter.valueOf("x"));
	}

	@Test
	public void parsesPrimitives() {
		assertEquals(Boolean.TRUE, registry.parsePrimitive("true"));
		assertEquals(42, registry.parsePrimitive("42"));
		// The value is too large for int, so a Long comes back instead of an Integer.
		assertEquals(5000000000L, registry.parsePrimitive("5000000000"));
		assertEquals("x1", registry.parsePrimitive("x1"));
	}
}
