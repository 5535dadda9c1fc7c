/*
 * Turns one drag and drop item into a record with name, content and solution fields. Each field is
 * the BasicImage rule's output for the matching member of 'data'.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates an item of a drag and drop game (a DragAndDrop record) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleDragDropItem extends Rule {
  public final static String NAME = "DragdropItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    // All three fields go through BasicImage, but each call receives a single member of 'data'
    // ('name', 'content' or 'solution'). Other rules in this package pass the whole 'data' object
    // to BasicImage instead.
    final String name = RuleSet.rule("BasicImage").translate(data.get("name"));
    final String content = RuleSet.rule("BasicImage").translate(data.get("content"));
    final String solution = RuleSet.rule("BasicImage").translate(data.get("solution"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: ");
    _builder.append(name, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("content: ");
    _builder.append(content, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("solution: ");
    _builder.append(solution, "    ");
    // Solution is the last field, so unlike name and content it gets no trailing comma.
    _builder.newLineIfNotEmpty();
    // The closing brace ends without a newline, so the container's comma separator follows it
    // directly.
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
