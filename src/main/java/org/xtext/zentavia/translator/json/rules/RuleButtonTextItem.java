/*
 * Turns one button-text entry into a record that pairs an image with a text. Both come from the
 * entry's data object: the image from its image and alt keys through the BasicImage rule, and the
 * text from its text key through the BasicText rule.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates an item of a button text (a ButtonTextRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleButtonTextItem extends Rule {
  public final static String NAME = "ButtonTextItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    // The data object itself is passed, because the image rule looks up image and alt on whatever
    // object it receives.
    final String image = RuleSet.rule("BasicImage").translate(data);
    final String text = RuleSet.rule("BasicText").translate(data.get("text"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("image: ");
    _builder.append(image, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("text: ");
    _builder.append(text, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
