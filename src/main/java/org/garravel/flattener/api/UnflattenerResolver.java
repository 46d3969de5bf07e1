/*
 * Predicate registered with an unflattener, testing a target class rather than an instance.
 */
package org.garravel.flattener.api;

@FunctionalInterface
public interface UnflattenerResolver {
	boolean accept(Class<?> clazz);
}
