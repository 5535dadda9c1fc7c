/*
 * Wraps one widget in a full-width layout: the element's "widget" string picks a rule from
 * RuleSet, that rule translates the same element, and its text is placed inside a row holding a
 * single column of width 12.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a row defined in the json input.
 */
@SuppressWarnings("all")
public class RuleRow extends Rule {
  public final static String NAME = "Row";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    // The model must be a JSON object with a string "widget" member, and the chosen rule receives
    // the whole element rather than a sub-member.
    final String content = RuleSet.rule(obj.get("widget").getAsString()).translate(model);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("row { ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("column { ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("width \'12\' ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(content, "        ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("} ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
