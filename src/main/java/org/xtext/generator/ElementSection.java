/*
 * Renders one section of a unit, in this order: the section element with its heading, an entry for
 * addStrMap, the section's rows, and an entry for the progress object. Each row is either rendered
 * directly or replaced by the rows of a referenced template, whose template elements are passed
 * along as arguments. The content type decides the heading depth for children, the link target of
 * the map entry, and whether a map entry is written at all. The section number forms the "apdo"
 * anchor, the "s" heading id and the prefix of every row id.
 */
package org.xtext.generator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

import zentavia.ContentElement;
import zentavia.Row;
import zentavia.Section;
import zentavia.UnitType;
import zentavia.UseTemplate;

public class ElementSection {
  public String generate(final Section se, final Output out, final Integer secno, final Integer content_type, final String origin, int headingLevel) {
    String result = null;
    
    /* Content type 3 keeps the current heading level for the section
     * contents; any other type nests them one level deeper. */
    int nextLevel = 0;
    if (content_type == UnitType.GAME_VALUE) {
    	nextLevel = headingLevel;
    } else {
    	nextLevel = headingLevel+1;
    }

    /* The following code fragment generates the HTML code for a section of a unit. */
    StringConcatenation _builder = new StringConcatenation();
    
    // With secno 2, the section id is apdo2, which the map link below targets, and aria-labelledby
    // points at heading id s2.
    _builder.append("<section id=\"apdo");
    _builder.append(secno);
    _builder.append("\" class=\"container\" aria-labelledby=\"s");
    _builder.append(secno);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t                ");
    _builder.append("<div class=\"row\">");
    _builder.newLine();
    _builder.append("\t                    ");
    _builder.append("<div class=\"col-md-12\">");
    _builder.newLine();
    _builder.append("\t                        ");
    
    // The section heading uses the incoming level; only the rows below receive nextLevel.
    _builder.append("<h");
    _builder.append(headingLevel, "\t                        ");
    _builder.append(" id=\"s");
    _builder.append(secno, "\t                        ");
    _builder.append("\" class=\"centered titulocabecera\"><strong>");
    String title = org.xtext.generator.helpers.HTMLHelper.sanitizeString(se.getTitle());
    _builder.append(title, "\t                        ");
    _builder.append("</strong></h");
    _builder.append(headingLevel, "\t                        ");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t                    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("\t                ");
    _builder.append("</div>");
    _builder.newLine();
    
    out.addStrElement(_builder.toString());

    StringConcatenation _builder_1 = new StringConcatenation();
    {
    	String _dir = "";
    	// The link target is a PHP expression for the PHP type, game.html for the game type and
    	// index.html otherwise, so a link reads, for example, index.html#apdo2.
    	if ((content_type == UnitType.PHP_VALUE)) {
    		_dir = "<?php echo $config->get('LINK_PATH'); ?>";
    	} else {
    		if ((content_type == UnitType.GAME_VALUE)) {
    			_dir = "game.html";
    		} else {
    			_dir = "index.html";
    		}
    	}
    	_builder_1.append(_dir);
    }
    final String dir = _builder_1.toString();
    // No map entry is written for the local type. The li and ul opened here pair with the closing
    // tags written after the rows, which test the same condition.
    if (content_type != UnitType.LOCAL_VALUE) {
	    StringConcatenation _builder_2 = new StringConcatenation();
	    _builder_2.append("<li><a class=\"item-link\" href=\"");
	    _builder_2.append(dir);
	    _builder_2.append("#apdo");
	    _builder_2.append(secno);
	    _builder_2.append("\">");
	    String _sanitizeString = org.xtext.generator.helpers.HTMLHelper.sanitizeString(se.getTitle());
	    _builder_2.append(_sanitizeString);
	    _builder_2.append("</a><ul>");
	    _builder_2.newLineIfNotEmpty();
	    out.addStrMap(_builder_2.toString());
    }
    
    /* Recorrido por todas las filas para procesar el contenido específico del apartado. */
    for (int z = 0; z < ((Object[])Conversions.unwrapArray(se.getRows(), Object.class)).length; z++) {
      {
        UseTemplate rowt = se.getRows().get(z).getUsetemplate();
        List<ContentElement> args = new ArrayList<ContentElement>();
        // A row that uses a template is replaced by the template's rows, with the template's
        // elements as args. Their ids take the form s{secno}r{row}rt{templateRow}, such as
        // s2r1rt0, and each template row's index is its position.
        if (rowt!=null)
        {
          args = rowt.getTemplateelements();
          for (int y = 0; y < ((Object[])Conversions.unwrapArray(rowt.getTypetemplate().getRows(), Object.class)).length; y++) 
          {
            String _string = secno.toString();
            String _plus = ("s" + _string);
            String _plus_1 = (_plus + "r");
            String _string_1 = Integer.valueOf(z).toString();
            String _plus_2 = (_plus_1 + _string_1);
            String _plus_3 = (_plus_2 + "rt");
            String _string_2 = Integer.valueOf(y).toString();
            final String idgen = (_plus_3 + _string_2);
            WidgetFactory.getElement(out, args, y, rowt.getTypetemplate().getRows().get(y), idgen, se.getTitle(), content_type, origin, nextLevel);
          }
        }
        else
        {
          String _string = secno.toString();
          String _plus = ("s" + _string);
          String _plus_1 = (_plus + "r");
          String _string_1 = Integer.valueOf(z).toString();
          final String idgen = (_plus_1 + _string_1);
          // A plain row gets an id such as s2r1 and an empty args list.
          WidgetFactory.getElement(out, args, z, se.getRows().get(z), idgen, se.getTitle(), content_type, origin, nextLevel);
        }
      }
    }

    if (content_type != UnitType.LOCAL_VALUE) {
	    StringConcatenation _builder_3 = new StringConcatenation();
	    _builder_3.append("</ul></li>");
	    _builder_3.newLine();
	    out.addStrMap(_builder_3.toString());
    }

    StringConcatenation _builder_4 = new StringConcatenation();
    _builder_4.append("</section>");
    _builder_4.newLine();
    // The section closes only after every row, so all row markup lands inside it.
    out.addStrElement(_builder_4.toString());

    // Register the section in the progress object
    StringConcatenation _builder_5 = new StringConcatenation();
    _builder_5.append(",\"section\"");
    // Every section passes this comma-prefixed entry to addStrProgesoObj, whose return value
    // becomes the method's result.
    result = out.addStrProgesoObj(_builder_5.toString());

    return result;
  }
}
