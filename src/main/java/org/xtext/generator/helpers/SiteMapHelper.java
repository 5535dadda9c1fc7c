package org.xtext.generator.helpers;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.Output;
import org.xtext.generator.i18n;

import zentavia.UnitType;
import zentavia.Widget;

/**
 * Utilities for the navigation list of a unit
 */
public class SiteMapHelper {

  /**
   * The page the unit's links point to: the LINK_PATH of the PHP unit (type 0), game.html (type 3), index.html
   */
  public static String href(final Integer unitType) {
    if (((unitType).intValue() == UnitType.PHP_VALUE)) {
      // Emitted as PHP so that the link path is read from the server's configuration when the page
      // is served.
      return "<?php echo $config->get('LINK_PATH'); ?>";
    }
    return (((unitType).intValue() == UnitType.GAME_VALUE) ? "game.html" : "index.html");
  }

  /**
   * Adds the widget's entry to the navigation list: its help text, else the message
   * (no entry for unit type 4, whose sections have none either)
   */
  public static String generateSubsection(final Integer unitType, final String id, final String messageKey, final Output out, final Widget widget) {
    String result = null;
    // Returns null for local units, and callers must accept that.
    if (((unitType).intValue() != UnitType.LOCAL_VALUE)) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<li><a class=\"item-link\" href=\"");
      _builder.append(SiteMapHelper.href(unitType));
      _builder.append("#");
      _builder.append(id);
      _builder.append("\">");
      String _help = null;
      // The help text is reduced to escaped plain text because it is placed inside the link.
      if ((!Objects.equal(widget.getHelp(), ""))) {
        _help = HTMLHelper.sanitizeString(widget.getHelp());
      } else {
        _help = i18n.getMessage(messageKey);
      }
      _builder.append(_help);
      _builder.append("</a></li>");
      _builder.newLineIfNotEmpty();
      result = out.addStrMap(_builder.toString());
    }
    return result;
  }
}
