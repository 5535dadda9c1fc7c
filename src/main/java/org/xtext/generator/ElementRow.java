/*
 * Renders a row as a div with the row and bgwhitecab2 classes. It renders each of the row's
 * columns in order through WidgetFactory and then closes the div, writing everything to the shared
 * Output.
 */
package org.xtext.generator;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

import zentavia.ContentElement;
import zentavia.Row;

public class ElementRow implements ContentGeneration<Row> {

	@Override
	public Object generate(final Row r, final Output out, final String id,
			String title, final List<ContentElement> args,
			final int position, Integer tipo, final Integer tipo_unidad,
			final String origin, int headingLevel)
	{
		String result = null;
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"row bgwhitecab2\">");
		_builder.newLine();
		out.addStrElement(_builder.toString());

		// Column ids append "c" and the index to the row id, so row "s1r0" yields "s1r0c0",
		// "s1r0c1". The index is also passed as the column's position.
		for (int z = 0; z < ((Object[])Conversions.unwrapArray(r.getColumns(), Object.class)).length; z++) {{
				String _string = Integer.valueOf(z).toString();
				String idgen = (id + "c" + _string);
				WidgetFactory.getElement(out, args, z, r.getColumns().get(z), idgen, title, tipo_unidad, origin, headingLevel);
			}
		}

		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("</div>");
		_builder_1.newLine();
		result = out.addStrElement(_builder_1.toString());
		return result;
	}

}
