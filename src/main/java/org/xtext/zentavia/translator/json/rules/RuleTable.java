/*
 * Builds a Table widget in the content language from a JSON object holding params (name, help) and
 * data (columns, rows). Every column heading and every cell goes through the rule that RuleSet
 * returns for BasicText. The pieces are joined with commas into bracketed lists, which are laid
 * out on indented lines.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a table (a TableRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleTable extends Rule {
  public final static String NAME = "Table";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleTable.<String>asSafeString(params.get("name"));
    final String help = RuleTable.<String>asSafeString(params.get("help"));
    final JsonObject data = obj.getAsJsonObject("data");
    // One mapping serves both the column headings and the cells, so both are translated the same
    // way.
    final Functions.Function1<JsonElement, String> _function = (JsonElement it) -> {
      return RuleSet.rule("BasicText").translate(it);
    };
    final String columns = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("columns"), _function), ",");
    // Each row must itself be a JSON array, and its cells become one bracketed group: rows
    // [[a,b],[c]] give [A,B],[C], where A, B and C are the BasicText outputs. An empty rows array
    // gives rows: [].
    final Functions.Function1<JsonElement, String> _function_1 = (JsonElement it) -> {
      return ("[" + IterableExtensions.join(IterableExtensions.<JsonElement, String>map(it.getAsJsonArray(), _function), ",")) + "]";
    };
    final String rows = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("rows"), _function_1), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Table { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    // The second argument indents any further lines of a multi-line help by four spaces, so they
    // stay under the help line.
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("columns: [");
    _builder.append(columns, "        ");
    _builder.append("], ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("rows: [");
    _builder.append(rows, "        ");
    _builder.append("]");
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
