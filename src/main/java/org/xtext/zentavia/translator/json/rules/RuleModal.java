/*
 * Turns a modal object into a ModalButton widget whose content is a list of other widgets of any
 * kind. Each 'data' element names its own rule in its 'widget' member, so the content list is
 * built by dispatching through RuleSet.rule, and nested containers are translated recursively. The
 * 'name' parameter is used twice: as a raw string for the widget name and, through the BasicText
 * rule, for the record's name field.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a modal (a ModalButton widget) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleModal extends Rule {
  public final static String NAME = "Modal";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleModal.<String>asSafeString(params.get("name"));
    final String help = RuleModal.<String>asSafeString(params.get("help"));
    final JsonArray data = obj.getAsJsonArray("data");
    // This reads the same 'name' member as the widget name above, but passes it through BasicText
    // rather than taking it as a plain string.
    final String title = RuleSet.rule("BasicText").translate(params.get("name"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      // The rule is chosen from the element's own 'widget' string. For example, an element whose
      // widget is 'Image' is translated by the rule returned for 'Image'. An element without a
      // 'widget' member makes get return null, and getAsString then throws.
      return RuleSet.rule(ele.getAsJsonObject().get("widget").getAsString()).translate(ele);
    };
    final String content = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ModalButton { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("name: ");
    _builder.append(title, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("content: [");
    // The widget texts are comma-joined inside the brackets. Each of their later lines gets eight
    // spaces, keeping nested widgets inside the record.
    _builder.append(content, "        ");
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
