/*
 * Common contract for element renderers: generate takes a model element plus rendering context
 * and, unless overridden, returns null.
 */
package org.xtext.generator;

import java.util.List;

import zentavia.ContentElement;

public interface ContentGeneration<T extends ContentElement> {
	
	public default Object generate(final T element, final Output out,
			final String id, String title, final List<ContentElement> args,
			final int position, Integer tipo, final Integer tipo_unidad,
			final String origin, int headingLevel) 
	{
		return null;
	}
	
}
