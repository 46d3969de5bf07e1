/*
 * Predicate registered with a flattener, testing whether a given object is accepted.
 */
package org.garravel.flattener.api;

@FunctionalInterface
public interface FlattenerResolver {
	boolean accept(Object object);
}
