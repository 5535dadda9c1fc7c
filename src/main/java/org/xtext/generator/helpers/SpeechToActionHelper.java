/*
 * Emits the markup of a toggle button for voice-driven actions on one widget. Its id and
 * aria-labelledby come from widgetId, its title is the localized start message, and its icon class
 * comes from FontAwesomeHelper for the unit type.
 */
package org.xtext.generator.helpers;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.i18n;

/**
 * Utilidades para generar el botón de acción por voz.
 */
@SuppressWarnings("all")
public class SpeechToActionHelper {

  /**
   * Genera el HTML del botón de acción por voz para el widget indicado.
   */
  public static CharSequence generateButtonHtml(final int tipoUnidad, final String widgetId) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<button id=\"speech-to-action-");
    _builder.append(widgetId);
    _builder.append("\" type=\"button\" ");
    // After an inserted value the line break goes through newLineIfNotEmpty; for widgetId w1 this
    // line reads <button id="speech-to-action-w1" type="button".
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("aria-labelledby=\"heading-");
    // The second argument indents any line breaks inside the inserted value to eight spaces.
    _builder.append(widgetId, "        ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("class=\"speech-to-action btn btn-default visto\" ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("title=\"");
    final String message = i18n.getMessage("speech-to-action-start");
    _builder.append(message, "        ");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // aria-pressed starts as false, so the button is announced as an unpressed toggle.
    _builder.append("aria-pressed=\"false\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<i class=\"");
    final String icon = FontAwesomeHelper.icon(Integer.valueOf(tipoUnidad), "head-side-cough");
    _builder.append(icon, "    ");
    _builder.append("\" aria-hidden=\"true\"></i>");
    _builder.newLineIfNotEmpty();
    _builder.append("</button>");
    _builder.newLine();
    return _builder;
  }
}
