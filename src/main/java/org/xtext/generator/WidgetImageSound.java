/*
 * Builds the HTML for a widget that pairs images with sounds. First comes a heading block with an
 * icon, help text and a speech button; then there is one list item for each record in a list
 * value. Each item holds an image, an audio clip, an optional captions track and optional text.
 * Record fields are read by position: 0 is the text, 1 the image, 2 the audio and 3 the captions.
 * After building the markup, `generate` records the objective icon id as progress, adds a sitemap
 * subsection and returns whatever `output.addStrElement` gives back for the markup.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;
import org.xtext.generator.helpers.SpeechToActionHelper;
import org.xtext.generator.helpers.StringHelper;

import zentavia.ContentElement;
import zentavia.Image;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Text;
import zentavia.UnitType;
import zentavia.Widget;

/**
 * Content generator for image-and-sound widgets; it keeps no state between calls, so each call to
 * generate depends only on its arguments and the helpers it calls.
 */
public class  WidgetImageSound implements ContentGeneration<Widget> {
	/**
	 * The list value comes from `w` itself when `tipo` is 1, and otherwise from the widget at
	 * `args[position]`. Help text, name and text parsing still use `w` in both cases. A null
	 * `tipo` or `tipoUnidad` fails on `intValue`, and a first widget element that is not a
	 * `ListValue` fails the cast.
	 */
	@Override
	public Object generate(Widget w, Output output, final String idgen, final String title, final List<ContentElement> args, final int position, Integer tipo, final Integer tipoUnidad, final String origin, final int headingLevel) {
		String result = null;
			String strElement;
			ListValue lb = null;
			if (tipo.intValue() == 1) {
				lb = (ListValue) w.getWidgetelements().get(0);
			} else {
				lb = (ListValue) ((Widget) args.get(position)).getWidgetelements().get(0);
			}
			
			// Index list 0 to n-1 over the list values, e.g. three records give [0, 1, 2]. Each
			// index is appended to idgen to build per-item ids, so the same index links an image,
			// its audio and its text.
			List<Integer> wv_range = IntStream.range(0, ((Object[]) Conversions.unwrapArray(lb.getListvalues(), Object.class)).length).boxed().collect(Collectors.toList());
			
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("<div class=\"content-element\">");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("<div class=\"row\">");
			_builder.newLine();
			_builder.append("\t");
			_builder.append("<div class=\"col-md-12 interview\">");
			_builder.newLine();
			_builder.append("\t\t");
			_builder.append("<h");
			// The second argument of `append` is the indentation that `StringConcatenation` puts
			// before any further lines of a multi-line value, which keeps the generated HTML
			// aligned.
			_builder.append(Integer.valueOf(headingLevel), "\t\t");
			_builder.append(" id=\"heading-");
			_builder.append(idgen, "\t\t");
			_builder.append("\">");
			_builder.newLineIfNotEmpty();
			_builder.append("\t\t    ");
			_builder.append("<i class=\"");
			String _icon = FontAwesomeHelper.icon(tipoUnidad, "info-circle");
			_builder.append(_icon, "\t\t    ");
			_builder.append("\"></i>&nbsp;");
			_builder.newLineIfNotEmpty();
			_builder.append("\t\t    ");
			String infoText = null;
			// Only an exactly empty help string falls back to the localized "HelpImages" message;
			// a null help value is not equal to "" and so takes the sanitizing branch.
			final boolean notEquals = !Objects.equal(w.getHelp(), "");
			if (notEquals) {
			    infoText = HTMLHelper.sanitizeString(w.getHelp());
			} else {
			    infoText = i18n.getMessage("HelpImages");
			}
			_builder.append(infoText, "\t\t    ");
			_builder.newLineIfNotEmpty();
			_builder.append("\t\t    ");
			CharSequence _generateButtonHtml = SpeechToActionHelper.generateButtonHtml(tipoUnidad, idgen);
			_builder.append(_generateButtonHtml, "\t\t    ");
			_builder.newLineIfNotEmpty();
			_builder.append("\t\t");
			_builder.append("</h");
			_builder.append(Integer.valueOf(headingLevel), "\t\t");
			_builder.append(">");
			_builder.newLineIfNotEmpty();
			_builder.append("\t\t");
			// The id "objetivo" plus idgen is the same id that is registered as a progress
			// objective at the end of the method.
			_builder.append("<i id=\"objetivo");
			_builder.append(idgen, "\t\t");
			_builder.append("\" class=\"objective ");
			String _icon_1 = FontAwesomeHelper.icon(tipoUnidad, "check-circle");
			_builder.append(_icon_1, "\t\t");
			_builder.append("\" aria-hidden=\"true\"></i>");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			_builder.append("</div>");
			_builder.newLine();
			_builder.append("</div>");
			_builder.newLine();
			// `idgen` becomes the container id; `data-desc` carries the sanitized widget name.
			_builder.append("<div class=\"row widget-image-sound\" id=\"");
			_builder.append(idgen);
			_builder.append("\" data-desc=\"");
			String _sanitizeString = HTMLHelper.sanitizeString(w.getName());
			_builder.append(_sanitizeString);
			_builder.append("\">");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			// Polite live region with id "tta-message-" plus idgen, left empty here for the speech
			// button's messages.
			_builder.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
			_builder.append(idgen, "  ");
			_builder.append("\" aria-relevant=\"all\"></div>");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("<ul class=\"list-unstyled col-12 row\">");
			_builder.newLine();
			{
				for(final Integer i : wv_range) {
					ContentElement _get = lb.getListvalues().get((i).intValue());
					// Every list value must be a `RecordValue` with at least four field values
					// (indices 0 to 3). Otherwise the cast or the `get` call throws and no markup
					// is added for the widget.
					final RecordValue lbr = (RecordValue) _get;
					_builder.newLineIfNotEmpty();
					ContentElement _fieldvalue = lbr.getRecordvalues().get(2).getFieldvalue();
					final Text wv_audio = (Text) _fieldvalue;
					_builder.newLineIfNotEmpty();
					ContentElement _fieldvalue_1 = lbr.getRecordvalues().get(1).getFieldvalue();
					final Image wv_image = (Image) _fieldvalue_1;
					_builder.newLineIfNotEmpty();
					ContentElement _fieldvalue_2 = lbr.getRecordvalues().get(0).getFieldvalue();
					final Text wv_text = (Text) _fieldvalue_2;
					_builder.newLineIfNotEmpty();
					String _xifexpression = null;
					// For the two local unit types the image URL is sanitized as a base64 data
					// URL, and for other units as a URI. The same choice is repeated for the audio
					// and captions sources below.
					if (((tipoUnidad.intValue() == UnitType.LOCAL_VALUE) || (tipoUnidad.intValue() == UnitType.LOCAL_BASE64_VALUE))) {
						_xifexpression = HTMLHelper.sanitizeBase64DataURL(wv_image.getUrl());
					} else {
						_xifexpression = HTMLHelper.sanitizeURI(wv_image.getUrl());
					}
					final String wv_url = _xifexpression;
					_builder.newLineIfNotEmpty();
					// Text that is empty or only whitespace counts as absent. In that case no text
					// span, no `data-text` attribute and no text id in `aria-labelledby` are
					// emitted for this item.
					final boolean hasText = (wv_text.getHtml().trim().length() > 0);
					_builder.newLineIfNotEmpty();
					ContentElement _fieldvalue_3 = lbr.getRecordvalues().get(3).getFieldvalue();
					final Text wv_captions = (Text) _fieldvalue_3;
					_builder.newLineIfNotEmpty();
					String _xifexpression_1 = null;
					if (((tipoUnidad.intValue() == UnitType.LOCAL_VALUE) || (tipoUnidad.intValue() == UnitType.LOCAL_BASE64_VALUE))) {
						_xifexpression_1 = HTMLHelper.sanitizeBase64DataURL(wv_audio.getHtml());
					} else {
						_xifexpression_1 = HTMLHelper.sanitizeURI(wv_audio.getHtml());
					}
					final String wv_audiourl = _xifexpression_1;
					_builder.newLineIfNotEmpty();
					String _xifexpression_2 = null;
					if (((tipoUnidad.intValue() == UnitType.LOCAL_VALUE) || (tipoUnidad.intValue() == UnitType.LOCAL_BASE64_VALUE))) {
						_xifexpression_2 = HTMLHelper.sanitizeBase64DataURL(wv_captions.getHtml());
					} else {
						_xifexpression_2 = HTMLHelper.sanitizeURI(wv_captions.getHtml());
					}
					final String wv_captionsurl = _xifexpression_2;
					_builder.newLineIfNotEmpty();
					_builder.append("<li class=\"col-4 mb-3 image-sound-list-item centered\">");
					_builder.newLine();
					_builder.append("              ");
					_builder.append("<button class=\"image-sound-term ");
					_builder.append("ContenedorGeneral ");
					_builder.append("ImageSoundTransicion");
					_builder.append("\"");
					_builder.newLine();
					_builder.append("                ");
					// The label lists up to three ids separated by spaces. For example, idgen
					// "w5", index 2 and text present give "image-sound-state-w5-2 textw52 w52":
					// the state span, the text span and the image.
					_builder.append("aria-labelledby=\"image-sound-state-");
					_builder.append(idgen, "                ");
					_builder.append("-");
					_builder.append(i, "                ");
					_builder.append(" ");
					{
						if (hasText) {
							_builder.append("text");
							_builder.append(idgen, "                ");
							_builder.append(i, "                ");
						}
					}
					_builder.append(" ");
					_builder.append(idgen, "                ");
					_builder.append(i, "                ");
					_builder.append("\">");
					_builder.newLineIfNotEmpty();
					_builder.append("                ");
					// The image id is idgen and the index with no separator, matching the last id
					// in the button's `aria-labelledby`.
					_builder.append("<img id=\"");
					_builder.append(idgen, "                ");
					_builder.append(i, "                ");
					_builder.append("\" class=\"mano img-responsive vocabulary");
					_builder.append(idgen, "                ");
					_builder.append("\" src=\"");
					_builder.append(wv_url, "                ");
					_builder.append("\"");
					_builder.newLineIfNotEmpty();
					_builder.append("                  ");
					// `data-sound` names the audio element id "audio-" plus idgen, "-" and the
					// index, so the image can be tied to its own clip.
					_builder.append("data-value=\"");
					_builder.append(i, "                  ");
					_builder.append("\" data-sound=\"audio-");
					_builder.append(idgen, "                  ");
					_builder.append("-");
					_builder.append(i, "                  ");
					_builder.append("\" ");
					_builder.newLineIfNotEmpty();
					_builder.append("                  ");
					{
						// `data-text` points to the text span id, emitted only when that span
						// exists.
						if (hasText) {
							_builder.append("data-text=\"text");
							_builder.append(idgen, "                  ");
							_builder.append(i, "                  ");
							_builder.append("\"");
						}
					}
					_builder.append(" ");
					_builder.newLineIfNotEmpty();
					_builder.append("                  ");
					_builder.append("alt=\"");
					String _alt = HTMLHelper.sanitizeString(wv_image.getAlt());
					_builder.append(_alt, "                  ");
					_builder.append("\">");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t        ");
					// The audio element is requested with credentials for cross-origin loading,
					// and its single source is always declared as audio/mpeg.
					_builder.append("<audio id=\"audio-");
					_builder.append(idgen, "\t\t        ");
					_builder.append("-");
					_builder.append(i, "\t\t        ");
					_builder.append("\" crossorigin=\"use-credentials\">");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t          ");
					_builder.append("<source src=\"");
					_builder.append(wv_audiourl, "\t\t          ");
					_builder.append("\" type=\"audio/mpeg\" />");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t          ");
					{
						// A captions track is added only when the sanitized captions URL is
						// neither null nor empty. Its language code and label come from the
						// current i18n settings.
						boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(wv_captionsurl);
						boolean _not = (!_isNullOrEmpty);
						if (_not) {
							_builder.append("<track kind=\"captions\" src=\"");
							_builder.append(wv_captionsurl, "\t\t          ");
							_builder.append("\" srclang=\"");
							String _language = i18n.getLanguage();
							_builder.append(_language, "\t\t          ");
							_builder.append("\" label=\"");
							String _displayLanguage = i18n.getDisplayLanguage();
							_builder.append(_displayLanguage, "\t\t          ");
							_builder.append("\" default>");
						}
					}
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t        ");
					_builder.append("</audio>");
					_builder.newLine();
					{
						// The span id "text" plus idgen and the index matches both `data-text` and
						// the button label. Its content is sanitized first and then passed to
						// `StringHelper.parse` together with the widget.
						if (hasText) {
							_builder.append("\t\t        ");
							_builder.append("<span id=\"text");
							_builder.append(idgen, "\t\t        ");
							_builder.append(i, "\t\t        ");
							_builder.append("\" class=\"Contenido3\">");
							_builder.newLineIfNotEmpty();
							_builder.append("                  ");
							_builder.append("<span class=\"image-sound-text\">");
							String _parse = StringHelper.parse(HTMLHelper.sanitizeString(wv_text.getHtml()), w);
							_builder.append(_parse, "                  ");
							_builder.append("</span>");
							_builder.newLineIfNotEmpty();
							_builder.append("\t\t        ");
							_builder.append("</span>");
							_builder.newLine();
						}
					}
					_builder.append("\t\t        ");
					_builder.append("<span class=\"control-wrapper\">");
					_builder.newLine();
					_builder.append("\t\t          ");
					// The play icon id and the state span id carry the same idgen-index suffix as
					// the audio. The state span is the first id in the button's `aria-labelledby`.
					_builder.append("<i id=\"audio-icon-");
					_builder.append(idgen, "\t\t          ");
					_builder.append("-");
					_builder.append(i, "\t\t          ");
					_builder.append("\" class=\"");
					String _icon_2 = FontAwesomeHelper.icon(tipoUnidad, "play");
					_builder.append(_icon_2, "\t\t          ");
					_builder.append("\"></i>");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t          ");
					_builder.append("<span id=\"image-sound-state-");
					_builder.append(idgen, "\t\t          ");
					_builder.append("-");
					_builder.append(i, "\t\t          ");
					_builder.append("\" class=\"image-sound-state\"></span>");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t        ");
					_builder.append("</span>");
					_builder.newLine();
					_builder.append("\t\t      ");
					_builder.append("</button>");
					_builder.newLine();
					_builder.append("\t\t      ");
					_builder.append("<span class=\"image-sound-term-content\" aria-hidden=\"true\"></span>");
					_builder.newLine();
					_builder.append("\t\t    ");
					_builder.append("</li>");
					_builder.newLine();
				}
			}
			_builder.append("  ");
			_builder.append("</ul>");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("</div>");
			_builder.newLine();
			_builder.append("</div>");
			_builder.newLine();
			// The finished markup is saved before the second builder is used, because only this
			// string goes to `addStrElement`.
			strElement = _builder.toString();
			StringConcatenation _builder_1 = new StringConcatenation();
			// The progress entry starts with a comma and quotes the objective id, e.g.
			// `,"objetivow5"` for idgen "w5".
			_builder_1.append(",\"objetivo");
			_builder_1.append(idgen);
			_builder_1.append("\"");
			output.addStrProgesoObj((_builder_1).toString());
			// Adds a sitemap subsection for this widget under the "HelpImages" key.
			SiteMapHelper.generateSubsection(tipoUnidad, idgen, "HelpImages", output, w);
			// The method's result is whatever `addStrElement` returns for the markup.
			result = output.addStrElement(strElement);
		return result;
	}
}
