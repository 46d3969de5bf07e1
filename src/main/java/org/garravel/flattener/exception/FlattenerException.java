/*
 * Unchecked exception that wraps another exception as its cause, so callers need not declare it.
 */
package org.garravel.flattener.exception;

public class FlattenerException extends RuntimeException {
	private static final long serialVersionUID = -3021683698128839372L;

	public FlattenerException(final Exception cause) {
		super(cause);
	}

}
