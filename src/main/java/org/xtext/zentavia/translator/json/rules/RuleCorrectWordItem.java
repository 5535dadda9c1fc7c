/*
 * Turns one correct-word entry into a record of question, image and answer, all read from the
 * entry's data object. Question and answer pass through the BasicText rule. The image is built by
 * the BasicImage rule from the data object's own image and alt keys.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates an item of a correct word game (a CorrectWordRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleCorrectWordItem extends Rule {
  public final static String NAME = "CorrectWordItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    // A missing data object leaves data null, and the next line throws NullPointerException.
    final JsonObject data = obj.getAsJsonObject("data");
    final String question = RuleSet.rule("BasicText").translate(data.get("question"));
    // data is passed whole, because the image rule reads image and alt directly from the object it
    // receives.
    final String image = RuleSet.rule("BasicImage").translate(data);
    final String answer = RuleSet.rule("BasicText").translate(data.get("answer"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("question: ");
    _builder.append(question, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("image: ");
    _builder.append(image, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("answer: ");
    // answer is the last field, so no comma follows it before the closing brace.
    _builder.append(answer, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
