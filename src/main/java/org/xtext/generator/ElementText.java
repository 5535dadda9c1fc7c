/*
 * Renders a text block. The model's HTML is sanitized, its headings are shifted to the block's
 * level, and the result is then parsed together with the Text element and written to Output.
 * ATTENTION, NOTE and MORE styles wrap the content in a styled div whose heading carries an icon
 * and a translated label; DEFAULT emits the content alone. The label heading uses the incoming
 * level, so content headings in styled blocks nest one level below it.
 */
package org.xtext.generator;

import java.util.Collections;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;

import zentavia.ContentElement;
import zentavia.Text;
import zentavia.TextStyle;

public class ElementText implements ContentGeneration<Text> {

	@Override
	public Object generate(final Text te, final Output out, final String id,
			String title, final List<ContentElement> args, final int position,
			Integer tipo, final Integer tipo_unidad, final String origin, int headingLevel) 
	{
		String result = null;

		/* Styled text blocks use one heading level deeper than the default style. */
		int level = 0;
		// At headingLevel 3, a NOTE block gets an h3 label and passes level 4 to replaceHeadings.
		// A DEFAULT block has no label and passes 3.
		if (te.getStyle() == TextStyle.DEFAULT) {
			level = headingLevel;
		} else {
			level = headingLevel+1;
		}

		/* Create the text content (check escaping, entities, etc.) */
		final String textcontent = 
				StringHelper.parse(
						StringHelper.replaceHeadings(
								HTMLHelper.sanitizeHtml(te.getHtml()), level), te);

		/* Create the text block within a div containers */
		StringConcatenation _builder = new StringConcatenation();

		/* Insert the textblock heading */
		if (te.getStyle() == TextStyle.ATTENTION) {
			// The three styled branches differ only in wrapper class, icon name and message key.
			// Each heading id is "heading-" plus the block id, so it is only as unique as that id.
			_builder.append("<div class=\"textblock-attention\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<h");
			_builder.append(headingLevel, "  ");
			_builder.append(" id=\"heading-");
			_builder.append(id, "  ");
			_builder.append("\" class=\"textblock-heading\">");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<i class=\"");
			// The icon class comes from both the unit type and the icon name.
			final String font_awesome_icon = org.xtext.generator.helpers.FontAwesomeHelper.icon(tipo_unidad, "warning");
			_builder.append(font_awesome_icon, "    ");
			_builder.append("\" aria-hidden=\"true\"></i>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// The visible label is looked up in i18n by key rather than written as fixed text.
			final String message = i18n.getMessage("textblock-style-attention");
			_builder.append(message, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("</h");
			_builder.append(headingLevel, "  ");
			_builder.append(">");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("<div class=\"textblock-content\">");
			_builder.newLine();
		} else if (te.getStyle() == TextStyle.NOTE) {
			_builder.append("<div class=\"textblock-note\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<h");
			_builder.append(headingLevel, "  ");
			_builder.append(" id=\"heading-");
			_builder.append(id, "  ");
			_builder.append("\" class=\"textblock-heading\">");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<i class=\"");
			final String font_awesome_icon = org.xtext.generator.helpers.FontAwesomeHelper.icon(tipo_unidad, "eye");
			_builder.append(font_awesome_icon, "    ");
			_builder.append("\" aria-hidden=\"true\"></i>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			final String message = i18n.getMessage("textblock-style-note");
			_builder.append(message, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("</h");
			_builder.append(headingLevel, "  ");
			_builder.append(">");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("<div class=\"textblock-content\">");
			_builder.newLine();
		} else if (te.getStyle() == TextStyle.MORE) {
			_builder.append("<div class=\"textblock-more\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<h");
			_builder.append(headingLevel, "  ");
			_builder.append(" id=\"heading-");
			_builder.append(id, "  ");
			_builder.append("\" class=\"textblock-heading\">");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("<i class=\"");
			final String font_awesome_icon = org.xtext.generator.helpers.FontAwesomeHelper.icon(tipo_unidad, "info-circle");
			_builder.append(font_awesome_icon, "    ");
			_builder.append("\" aria-hidden=\"true\"></i>");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			final String message = i18n.getMessage("textblock-style-more");
			_builder.append(message, "    ");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("</h");
			_builder.append(headingLevel, "  ");
			_builder.append(">");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("<div class=\"textblock-content\">");
			_builder.newLine();
		} else {
			/* No heading for the default style */
		}

		/* Insert the text content */
		_builder.append(textcontent);
		// Content is written for every style, including DEFAULT, which has no wrapper.
		_builder.newLineIfNotEmpty();

		/* Create the footer (if any) */
		List<TextStyle> _withTag = Collections.unmodifiableList(CollectionLiterals.newArrayList(new TextStyle[]{TextStyle.ATTENTION, TextStyle.NOTE, TextStyle.MORE}));
		// Only the three styled branches opened two divs, so only they get the two closing tags.
		// This list must match those branches or the markup is left unbalanced.
		final boolean contains = _withTag.contains(te.getStyle());
		if (contains) {
			_builder.append("  ");
			_builder.append("</div>");
			_builder.newLine();
			_builder.append("</div>");
			_builder.newLine();
		}

		/* Add the generated block to the content output */
		String content = _builder.toString();
		// The whole block goes to Output in one call, and that call's result is returned.
		result = out.addStrElement(content);
		return result;
	}
}
