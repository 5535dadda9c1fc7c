/*
 * Turns one accordion or tab entry into a record with a name and a content list. The name is the
 * params name passed through the BasicText rule. Each data element goes to the rule named by its
 * own widget field, so an entry can hold any registered widget. The results are joined with commas
 * inside content: [ ].
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates an item of an accordion or a tab (a Tab record) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleAccordionItem extends Rule {
  public final static String NAME = "AccordionItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonArray data = obj.getAsJsonArray("data");
    final String title = RuleSet.rule("BasicText").translate(obj.getAsJsonObject("params").get("name"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      // Every data element must be an object with a string widget field; without it, get returns
      // null and getAsString throws NullPointerException.
      return RuleSet.rule(ele.getAsJsonObject().get("widget").getAsString()).translate(ele);
    };
    final String content = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: ");
    _builder.append(title, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("content: [");
    // The four-space indent keeps the later lines of a multi-line nested widget aligned under the
    // record.
    _builder.append(content, "    ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
