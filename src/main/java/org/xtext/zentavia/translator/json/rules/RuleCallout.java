/*
 * Turns a callout object into a Zentavia Callout widget with style, color, animation and a content
 * list. Style, color and animation are read from params, next to name and help, and each becomes a
 * text through the BasicText rule. The data array holds nested widgets; each goes to the rule
 * named by its widget field. The results are joined with commas inside content: [ ].
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a callout (a CalloutRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleCallout extends Rule {
  public final static String NAME = "Callout";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleCallout.<String>asSafeString(params.get("name"));
    final String help = RuleCallout.<String>asSafeString(params.get("help"));
    final JsonArray data = obj.getAsJsonArray("data");
    // The style, color and animation keys are looked up on params, not data; a missing key is
    // passed on as null.
    final String style = RuleSet.rule("BasicText").translate(params.get("style"));
    final String color = RuleSet.rule("BasicText").translate(params.get("color"));
    final String animation = RuleSet.rule("BasicText").translate(params.get("animation"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      // Each content element must carry a string widget field; otherwise get returns null and
      // getAsString throws NullPointerException.
      return RuleSet.rule(ele.getAsJsonObject().get("widget").getAsString()).translate(ele);
    };
    // Joined in data order: two nested widgets w1 and w2 give content: [w1,w2].
    final String content = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': Callout { ");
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
    _builder.append("style: ");
    _builder.append(style, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("color: ");
    _builder.append(color, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("animation: ");
    _builder.append(animation, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("content: [");
    // The eight-space indent keeps the later lines of multi-line nested widgets inside the record
    // block.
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
