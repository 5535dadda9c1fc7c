/*
 * Turns one sentence-order item into a braced block listing its solutions and its words. The
 * item's "data" object must hold two arrays, "words" and "answers". Every entry of both arrays is
 * translated by the "BasicText" rule, and each list is comma-joined.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates an item of a Sentence order defined in the json input.
 */
@SuppressWarnings("all")
public class RuleSentenceOrderItem extends Rule {
  public final static String NAME = "SentenceOrderItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final Functions.Function1<JsonElement, String> _function = (JsonElement word) -> {
      return RuleSet.rule("BasicText").translate(word);
    };
    // Entries are joined with a bare comma, and an empty array yields an empty joined string.
    final String words = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("words"), _function), ",");
    final Functions.Function1<JsonElement, String> _function_1 = (JsonElement answer) -> {
      return RuleSet.rule("BasicText").translate(answer);
    };
    final String answers = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("answers"), _function_1), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    // Answers are emitted under the "solutions" key and placed before the words, even though the
    // words are translated first.
    _builder.append("solutions: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(answers, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("], ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("words: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(words, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("]");
    _builder.newLine();
    // No newline follows the closing brace, so a caller's separator lands directly after it.
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
