package org.xtext.generator.helpers;

import com.google.common.base.Objects;
import com.google.gson.JsonPrimitive;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;

import zentavia.ContentUnit;
import zentavia.Section;

/**
 * Utilities for the texts of a unit
 */
public class StringHelper {

  /**
   * Replaces each reference {{name}} that a text makes to a section of the element's unit
   * by a link to that section; a name that names no section is left as it is.
   */
  public static String parse(final String text, final EObject element) {
    // Outside any unit, the text is returned unchanged.
    final ContentUnit unit = EcoreUtil2.<ContentUnit>getContainerOfType(element, ContentUnit.class);
    if ((unit == null)) {
      return text;
    }
    // groups[1] is the name between the braces, trimmed, so {{ intro }} finds the section named
    // intro. The first section with that name wins.
    return RegexReplaceWithFunc.replaceAll(text, "\\{\\{([^{}]+)\\}\\}", (String[] groups) -> {
      for (final Section section : unit.getSections()) {
        if (Objects.equal(section.getName(), groups[1].trim())) {
          return "<a class=\"item-link\" href=\"" + SiteMapHelper.href(Integer.valueOf(unit.getType().getValue())) + "#"
              + section.getGenerated_id() + "\">" + HTMLHelper.sanitizeString(section.getTitle()) + "</a>";
        }
      }
      return groups[0];
    });
  }

  /**
   * Places the headings of a text under the given level: h1 becomes h(headingLevel), h2 the next one, ...
   */
  public static String replaceHeadings(final String html, final int headingLevel) {
    return RegexReplaceWithFunc.replaceAll(html, "<(/?)h([1-6])\\b", (String[] groups) -> {
      // With headingLevel 3, h2 becomes h4. The result is capped at h6, so h5 also becomes h6.
      // Group 1 keeps closing tags closing.
      final int level = Math.min(Integer.parseInt(groups[2]) + headingLevel - 1, 6);
      return "<" + groups[1] + "h" + level;
    });
  }

  /**
   * The string as a JSON string literal
   */
  public static String json(final String str) {
    return new JsonPrimitive(str).toString();
  }
}
