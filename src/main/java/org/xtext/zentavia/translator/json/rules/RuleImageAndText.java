/*
 * Turns an image-with-text object into a widget whose type depends on the 'position' parameter.
 * The BasicImage rule receives the whole 'data' object, and the BasicText rule receives its 'text'
 * member. Both results are written as unlabeled lines inside the widget, image first, after the
 * help line.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates an image with a text (an ImageTextRight widget for the "right" position, else an ImageTextOver widget)
 * defined in the json input.
 */
@SuppressWarnings("all")
public class RuleImageAndText extends Rule {
  public final static String NAME = "ImageAndText";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final JsonObject data = obj.getAsJsonObject("data");
    final String name = RuleImageAndText.<String>asSafeString(params.get("name"));
    final String help = RuleImageAndText.<String>asSafeString(params.get("help"));
    String _xifexpression = null;
    // Objects.equal accepts null on either side. Only the exact lower-case string 'right' selects
    // ImageTextRight. Values such as 'Right' or 'left', or a null result, all select
    // ImageTextOver.
    boolean _equals = Objects.equal(RuleImageAndText.<String>asSafeString(params.get("position")), "right");
    if (_equals) {
      _xifexpression = "ImageTextRight";
    } else {
      _xifexpression = "ImageTextOver";
    }
    final String widget = _xifexpression;
    final String image = RuleSet.rule("BasicImage").translate(data);
    final String text = RuleSet.rule("BasicText").translate(data.get("text"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ");
    _builder.append(widget);
    _builder.append(" { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The image line carries no field label and is followed by a comma. The text line after it has
    // no separator because it is the last entry.
    _builder.append(image, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(text, "    ");
    _builder.newLineIfNotEmpty();
    // Unlike the item rules, this widget text ends with a newline after the closing brace.
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
