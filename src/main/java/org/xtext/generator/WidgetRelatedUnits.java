/*
 * Builds a JSON-style block listing related units for a widget, hands it to
 * output.setRelatedUnits, and returns what that call returns. generate takes its source list
 * either from the widget itself or from args.get(j), then walks each entry. Entries whose widget
 * type is named "RelatedUnitsAssociation" become nested objects with a title and their own entries
 * array. Every other entry, and every child of an association, is rendered by relatedUnitsItemJSON
 * as a title/url object.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;

import zentavia.ContentElement;
import zentavia.ListValue;
import zentavia.Text;
import zentavia.Widget;

public class WidgetRelatedUnits implements ContentGeneration<Widget> {
	@Override
	public Object generate(final Widget wg, final Output output, final String idgen, final String title, final List<ContentElement> args, final int j, final Integer tipo, final Integer tipoUnidad, final String origin, final int headingLevel) {
		String result = null;
		ListValue tempwg1 = null;
		// A tipo of 1 reads the list from wg's first element; any other value reads it from the
		// widget at args.get(j). Both casts throw ClassCastException if the element is not the
		// expected type, and a null tipo fails on unboxing.
		if ((tipo.intValue() == 1)) {
			tempwg1 = ((ListValue) wg.getWidgetelements().get(0));
		} else {
			tempwg1 = ((ListValue) ((Widget) args.get(j)).getWidgetelements().get(0));
		}
		// positions holds only the indexes of the list values, so three entries give [0, 1, 2] and
		// an empty list gives no iterations.
		final List<Integer> positions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(tempwg1.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("\"help\": \"");
		{
			String _help = null;
			final String _help_1 = wg.getHelp();
			// Objects.equal is null-safe, so only an exactly empty help string selects the
			// "HelpRelatedUnits" message; a null help still goes through sanitizeString.
			boolean _notEquals = (!Objects.equal(_help_1, ""));
			if (_notEquals) {
				_help = HTMLHelper.sanitizeString(wg.getHelp());
			} else {
				_help = i18n.getMessage("HelpRelatedUnits");
			}
			_builder.append(_help, "            ");
		}
		_builder.append("\",");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("\"entries\": ");
		_builder.newLine();
		{
			boolean _hasElements = false;
			// The first entry opens the array with "[" and later ones get a comma from
			// appendImmediate, which attaches it straight after the last non-whitespace text, so
			// commas end the previous entry's line rather than starting a new one.
			for(final Integer position : positions) {
				if (!_hasElements) {
					_hasElements = true;
					_builder.append("[", "            ");
				}
				else {
					_builder.appendImmediate(",", "            ");
				}
				_builder.append("            ");
				final Widget widget = ((Widget) tempwg1.getListvalues().get((position).intValue()));
				_builder.newLineIfNotEmpty();
				String _name = widget.getWidgettype().getName();
				// Only this exact type name makes an entry a nested group; a null name compares
				// unequal and falls through to the leaf branch.
				boolean _equals = Objects.equal(_name, "RelatedUnitsAssociation");
				if (_equals) {
					_builder.append("            ");
					// An association's first element must itself be a ListValue whose values are
					// leaf widgets.
					final ListValue association = ((ListValue) widget.getWidgetelements().get(0));
					_builder.newLineIfNotEmpty();
					_builder.append("            ");
					final List<Integer> subpositions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(association.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
					_builder.newLineIfNotEmpty();
					_builder.append("            ");
					_builder.append("{ ");
					_builder.newLine();
					_builder.append("            ");
					_builder.append("  ");
					_builder.append("\"title\": \"");
					// The group title comes from the association widget's help text, placed
					// between literal quotes.
					String _sanitizeString = HTMLHelper.sanitizeString(widget.getHelp());
					_builder.append(_sanitizeString, "              ");
					_builder.append("\",");
					_builder.newLineIfNotEmpty();
					_builder.append("            ");
					_builder.append("  ");
					_builder.append("\"entries\": ");
					_builder.newLine();
					{
						boolean _hasElements_1 = false;
						for(final Integer subposition : subpositions) {
							if (!_hasElements_1) {
								_hasElements_1 = true;
								_builder.append("[", "              ");
							}
							else {
								_builder.appendImmediate(",", "              ");
							}
							_builder.append("            ");
							_builder.append("  ");
							final Widget subwidget = ((Widget) association.getListvalues().get((subposition).intValue()));
							_builder.newLineIfNotEmpty();
							_builder.append("            ");
							_builder.append("  ");
							CharSequence _relatedUnitsItemJSON = this.relatedUnitsItemJSON(subwidget);
							_builder.append(_relatedUnitsItemJSON, "              ");
							_builder.append("  ");
							_builder.newLineIfNotEmpty();
						}
						// An association with no children still emits "[]", so its "entries" key
						// always has an array value.
						if (_hasElements_1) {
							_builder.append("]", "              ");
						} else {
							_builder.append("[]", "              ");
						}
					}
					_builder.append("            ");
					_builder.append("}");
					_builder.newLine();
				} else {
					_builder.append("            ");
					CharSequence _relatedUnitsItemJSON_1 = this.relatedUnitsItemJSON(widget);
					_builder.append(_relatedUnitsItemJSON_1, "            ");
					_builder.newLineIfNotEmpty();
				}
			}
			// Same closing rule as the inner loop: "]" after at least one entry, otherwise an
			// empty "[]".
			if (_hasElements) {
				_builder.append("]", "            ");
			} else {
				_builder.append("[]", "            ");
			}
		}
		_builder.append("        ");
		_builder.append("}");
		final String data = _builder.toString();
		result = output.setRelatedUnits(data);
		return result;
	}
	
	public CharSequence relatedUnitsItemJSON(final Widget item) {
		CharSequence result = null;
		// A leaf's first element must be a Text whose html holds the link target.
		final Text url = ((Text) item.getWidgetelements().get(0));
		String _xifexpression = null;
		String _html = url.getHtml();
		// A url of exactly "#" is JSON-encoded as is, skipping sanitizeURI; any other value is
		// URI-sanitized first.
		boolean _equals = Objects.equal(_html, "#");
		if (_equals) {
			_xifexpression = StringHelper.json(url.getHtml());
		} else {
			_xifexpression = StringHelper.json(HTMLHelper.sanitizeURI(url.getHtml()));
		}
		final String urlJson = _xifexpression;
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("{ \"title\": ");
		String _json = StringHelper.json(HTMLHelper.sanitizeString(item.getHelp()));
		_builder.append(_json);
		_builder.append(", \"url\": ");
		_builder.append(urlJson);
		_builder.append(" }");
		// The builder itself is returned as the CharSequence, and callers append it into their own
		// builder.
		result = _builder;
		return result;
	}
}
