/*
 * Turns one column object into a column block with a width and the column's widgets. Each element
 * of the data array goes to the rule named by its widget field. The results are joined with commas
 * and written, indented, under the width line.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a column of a column layout defined in the json input: its elements are translated by their widget.
 */
@SuppressWarnings("all")
public class RuleColumnItem extends Rule {
  public final static String NAME = "ColumnItem";
  
  @Override
  public String translate(final JsonElement model) {
    // Called alone, a column takes the full width of 12; RuleColumnLayout calls the two-argument
    // form with its share instead.
    return this.translate(model, 12);
  }
  
  /**
   * width is written inside quotes, so a width of 4 gives width '4'.
   */
  public String translate(final JsonElement model, final int width) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonArray data = obj.getAsJsonArray("data");
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      // Elements without a string widget field make getAsString throw NullPointerException.
      return RuleSet.rule(ele.getAsJsonObject().get("widget").getAsString()).translate(ele);
    };
    final String content = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("column { ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("width \'");
    _builder.append(Integer.valueOf(width), "    ");
    _builder.append("\' ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(content, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
