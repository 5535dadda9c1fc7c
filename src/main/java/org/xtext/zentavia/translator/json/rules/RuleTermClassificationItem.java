/*
 * Turns one column of a term classification into a brace block of the content language.
 * data.heading and each entry of data.terms pass through the rule that RuleSet returns for
 * BasicText, and the terms are joined with commas into the content list.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a column of a term classification (a ColumnRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleTermClassificationItem extends Rule {
  public final static String NAME = "TermClassificationItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final String heading = RuleSet.rule("BasicText").translate(data.get("heading"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement it) -> {
      return RuleSet.rule("BasicText").translate(it);
    };
    final String terms = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("terms"), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("heading: ");
    _builder.append(heading, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("content: [");
    _builder.append(terms, "    ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    // No line break follows the closing brace, so the caller decides what comes next. For terms
    // [x, y] the block ends with content: [X,Y] and then a brace, X and Y being the BasicText
    // outputs.
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
