/*
 * Turns one sentence element into a record with the sentence and a bracketed list of combinations.
 * The 'sentence' member of 'data' and every element of its 'combinations' array go through the
 * BasicText rule.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a sentence of a missing words game (a MissingSentence record) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleMissingWordsItem extends Rule {
  public final static String NAME = "MissingWordsItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    final String sentence = RuleSet.rule("BasicText").translate(data.get("sentence"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement it) -> {
      return RuleSet.rule("BasicText").translate(it);
    };
    // Combinations are joined inline. For example, two entries give '[A,B]', where A and B are the
    // BasicText outputs. An empty array gives '[]', and a missing 'combinations' member makes the
    // map call fail.
    final String combinations = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("combinations"), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("sentence: ");
    _builder.append(sentence, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("combinations: [");
    // If a BasicText output spans several lines, the four-space indentation keeps its continuation
    // lines under the field.
    _builder.append(combinations, "    ");
    _builder.append("]");
    _builder.newLineIfNotEmpty();
    // There is no newline after the brace, so the container's comma join follows it directly.
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
