/*
 * Renders a column as a div whose col-md width class comes from the column model. It writes the
 * opening tag, then each child element in order through WidgetFactory, then the closing tag, all
 * to the shared Output.
 */
package org.xtext.generator;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

import zentavia.Column;
import zentavia.ContentElement;

public class ElementColumn implements ContentGeneration<Column> {
	
	@Override
	public Object generate(final Column col, final Output out,
			final String id, String title, final List<ContentElement> args,
			final int position, Integer tipo, final Integer tipo_unidad,
			final String origin, int headingLevel) 
	{
		String result = null;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"col-md-");
		String _width = col.getWidth();
		_builder.append(_width);
		_builder.append("\">\t\t\t");
		_builder.newLineIfNotEmpty();
		out.addStrElement(_builder.toString());
		// Each child's id is the column id plus "e" and its index, so column "s1r0c2" gives
		// children "s1r0c2e0", "s1r0c2e1". Its position is offset from the column's own position
		// by that index.
		for (int z = 0; z < ((Object[])Conversions.unwrapArray(col.getElements(), Object.class)).length; z++) {{
				String _string = Integer.valueOf(z).toString();
				String idgen = (id + "e" + _string);
				WidgetFactory.getElement(out, args, position + z, col.getElements().get(z), idgen, title, tipo_unidad, origin, headingLevel);
			}
		}
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("</div>\t\t");
		_builder_1.newLine();
		// The method's result is whatever Output returns for the closing tag.
		result = out.addStrElement(_builder_1.toString());
		return result;
	}
	
}
