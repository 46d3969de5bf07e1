package org.garravel.flattener.converter;

import java.util.Date;

import org.garravel.flattener.api.ValueConverter;

/**
 * 
 * The default java.util.Date converter, which converts a java.util.Date
 * instance to/from String
 *
 */
public class UtilDateConverter implements ValueConverter<Date> {
	@Override
	public final String toString(final Object value) {
		final Date date = (Date) value;
		// Stored as epoch milliseconds, e.g. new Date(1000) becomes "1000".
		return Long.toString(date.getTime());
	}

	@Override
	public final Date valueOf(final String string) {
		// Throws NumberFormatException when the string is not a valid long.
		return new Date(Long.parseLong(string));
	}

}
