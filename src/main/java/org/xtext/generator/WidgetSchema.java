/*
 * Renders a schema widget as an HTML block: a heading with icons, a button showing the first
 * image, and a slide list of every image embedded as Base64 in a data-content attribute. The image
 * list comes from the widget itself when tipo is 1, otherwise from the widget at args.get(j), and
 * each of its values must be an Image. The HTML goes to output.addStrElement, and an objective id
 * is passed to output.addStrProgesoObj. The return value is whatever
 * SiteMapHelper.generateSubsection returns. Any Throwable, including the checked exception from
 * getBytes("UTF-8"), is rethrown unchecked through Exceptions.sneakyThrow.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;
import org.xtext.generator.helpers.SpeechToActionHelper;

import zentavia.ContentElement;
import zentavia.Image;
import zentavia.ListValue;
import zentavia.UnitType;
import zentavia.Widget;

public class WidgetSchema implements ContentGeneration<Widget> {
	@Override
	public Object generate(final Widget widget, final Output output, final String idgen, final String title, final List<ContentElement> args, final int j, final Integer tipo, final Integer tipoUnidad, final String origin, final int headingLevel) {
		try {
			String result = null;
			ListValue tempwg1 = null;
			if ((tipo.intValue() == 1)) {
				tempwg1 = ((ListValue) widget.getWidgetelements().get(0));
			} else {
				tempwg1 = ((ListValue) ((Widget) args.get(j)).getWidgetelements().get(0));
			}
			// The first image drives the visible button. An empty list throws
			// IndexOutOfBoundsException here, before any output is built.
			final Image tempwg2 = ((Image) tempwg1.getListvalues().get(0));
			final List<Integer> positions = IntStream.range(0, ((Object[]) Conversions.unwrapArray(tempwg1.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
			StringConcatenation _builder = new StringConcatenation();
			boolean _hasElements = false;
			// Builds a JSON array with one {"src", "alt"} object per image; for two images this
			// gives "[" + first + "," + second + "]". Commas are placed through appendImmediate,
			// right after the previous object.
			for(final Integer position : positions) {
				if (!_hasElements) {
					_hasElements = true;
					_builder.append("[");
				}
				else {
					_builder.appendImmediate(",", "");
				}
				// The list's first image is read again here as the first slide, so it appears both
				// on the button and in the slides.
				final Image tempwg3 = ((Image) tempwg1.getListvalues().get((position).intValue()));
				_builder.newLineIfNotEmpty();
				_builder.append("{ \"src\": \"");
				String _sanitizeString = HTMLHelper.sanitizeString(tempwg3.getUrl());
				_builder.append(_sanitizeString);
				_builder.append("\", \"alt\": \"");
				String _sanitizeString_1 = HTMLHelper.sanitizeString(tempwg3.getAlt());
				_builder.append(_sanitizeString_1);
				_builder.append("\" }");
				_builder.newLineIfNotEmpty();
			}
			if (_hasElements) {
				_builder.append("]");
			}
			final String slides = _builder.toString();
			String urlValue = null;
			// Units of type LOCAL_VALUE or LOCAL_BASE64_VALUE have their button image url
			// sanitized as a Base64 data URL; all other unit types use URI sanitization. Slide src
			// values are only passed through sanitizeString.
			if (((tipoUnidad.intValue() != UnitType.LOCAL_VALUE) && (tipoUnidad.intValue() != UnitType.LOCAL_BASE64_VALUE))) {
				urlValue = HTMLHelper.sanitizeURI(tempwg2.getUrl());
			} else {
				urlValue = HTMLHelper.sanitizeBase64DataURL(tempwg2.getUrl());
			}
			final String url = urlValue;
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("<div class=\"content-element\">");
			_builder_1.newLine();
			_builder_1.append("  ");
			_builder_1.append("<div class=\"row\">");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("<div class=\"col-md-12 interview\">");
			_builder_1.newLine();
			_builder_1.append("                ");
			_builder_1.append("<h");
			// headingLevel is written as a number, so 3 with idgen "s1" yields <h3
			// id="heading-s1">.
			_builder_1.append(Integer.valueOf(headingLevel), "                ");
			_builder_1.append(" id=\"heading-");
			_builder_1.append(idgen, "                ");
			_builder_1.append("\">");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                  ");
			_builder_1.append("<i class=\"");
			// The icon class is chosen from tipoUnidad together with the "info-circle" name.
			String _icon = FontAwesomeHelper.icon(tipoUnidad, "info-circle");
			_builder_1.append(_icon, "                  ");
			_builder_1.append("\"></i>&nbsp;");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                  ");
			{
				String _help = null;
				final String _help_1 = widget.getHelp();
				// An empty help string falls back to the "HelpSchema" message; a null help still
				// goes to sanitizeString.
				boolean _notEquals = (!Objects.equal(_help_1, ""));
				if (_notEquals) {
					_help = HTMLHelper.sanitizeString(widget.getHelp());
				} else {
					_help = i18n.getMessage("HelpSchema");
				}
				_builder_1.append(_help, "                  ");
			}
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                  ");
			CharSequence _generateButtonHtml = SpeechToActionHelper.generateButtonHtml(tipoUnidad, idgen);
			_builder_1.append(_generateButtonHtml, "                  ");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                ");
			_builder_1.append("</h");
			_builder_1.append(Integer.valueOf(headingLevel), "                ");
			_builder_1.append(">");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                ");
			// This element's id, "objetivo" followed by idgen, is the same string passed to
			// addStrProgesoObj below.
			_builder_1.append("<i id=\"objetivo");
			_builder_1.append(idgen, "                ");
			_builder_1.append("\" class=\"objective ");
			String _icon_1 = FontAwesomeHelper.icon(tipoUnidad, "check-circle");
			_builder_1.append(_icon_1, "                ");
			_builder_1.append("\" aria-hidden=\"true\"></i>");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("            ");
			_builder_1.append("</div>");
			_builder_1.newLine();
			_builder_1.append("          ");
			_builder_1.append("</div>");
			_builder_1.newLine();
			_builder_1.append("          ");
			_builder_1.append("<div id=\"");
			_builder_1.append(idgen, "          ");
			_builder_1.append("\" class=\"row widget-schema\"");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("             ");
			_builder_1.append("data-content=\"");
			// The slides are Base64-encoded from their UTF-8 bytes, so the quotes in the JSON
			// cannot end the HTML attribute early.
			String _encodeToString = Base64.getEncoder().encodeToString(slides.getBytes("UTF-8"));
			_builder_1.append(_encodeToString, "             ");
			_builder_1.append("\">");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("            ");
			_builder_1.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
			_builder_1.append(idgen, "            ");
			_builder_1.append("\" aria-relevant=\"all\"></div>");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("            ");
			_builder_1.append("<div class=\"col-md-12 centered\">");
			_builder_1.newLine();
			_builder_1.append("                ");
			// aria-labelledby points at the img id built a few lines below, which uses the same
			// "schema-img-" plus idgen pattern.
			_builder_1.append("<button class=\"btn btn-schema mano\" data-desc=\"");
			String _sanitizeString_2 = HTMLHelper.sanitizeString(widget.getName());
			_builder_1.append(_sanitizeString_2, "                ");
			_builder_1.append("\" aria-labelledby=\"schema-img-");
			_builder_1.append(idgen, "                ");
			_builder_1.append("\">");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                  ");
			_builder_1.append("<img id=\"schema-img-");
			_builder_1.append(idgen, "                  ");
			_builder_1.append("\" class=\"img-responsive\" src=\"");
			_builder_1.append(url, "                  ");
			_builder_1.append("\" alt=\"");
			String _sanitizeString_3 = HTMLHelper.sanitizeString(tempwg2.getAlt());
			_builder_1.append(_sanitizeString_3, "                  ");
			_builder_1.append("\" />");
			_builder_1.newLineIfNotEmpty();
			_builder_1.append("                ");
			_builder_1.append("</button>");
			_builder_1.newLine();
			_builder_1.append("            ");
			_builder_1.append("</div>");
			_builder_1.newLine();
			_builder_1.append("          ");
			_builder_1.append("</div>");
			_builder_1.newLine();
			_builder_1.append("        ");
			_builder_1.append("</div>");
			_builder_1.newLine();
			final String content = _builder_1.toString();
			output.addStrElement(content);
			StringConcatenation _builder_2 = new StringConcatenation();
			// The objective string starts with a comma, so idgen "s1" produces ,"objetivos1".
			_builder_2.append(",\"objetivo");
			_builder_2.append(idgen);
			_builder_2.append("\"");
			output.addStrProgesoObj(_builder_2.toString());
			// The "HelpSchema" key is passed along with the widget and output to build the sitemap
			// subsection.
			result = SiteMapHelper.generateSubsection(tipoUnidad, idgen, "HelpSchema", output, widget);
			return result;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}
}
