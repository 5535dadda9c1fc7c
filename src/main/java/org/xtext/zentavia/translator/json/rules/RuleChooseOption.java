/*
 * Turns a four-answer quiz object into a Zentavia ChooseOption widget. Name and help come from
 * params. The question text, the question image and the answers come from data. The answer texts
 * fill response1 to response4 in array order, and correct holds the 1-based position of the first
 * answer flagged correct.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * Translates a choose option game (a ChooseOptionRecord) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleChooseOption extends Rule {
  public final static String NAME = "ChooseOption";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RuleChooseOption.<String>asSafeString(params.get("name"));
    final String help = RuleChooseOption.<String>asSafeString(params.get("help"));
    final JsonObject data = obj.getAsJsonObject("data");
    final String question = RuleSet.rule("BasicText").translate(data.get("question"));
    // data itself is passed, so the question image is read from data.image and data.alt.
    final String image = RuleSet.rule("BasicImage").translate(data);
    // answers must hold at least four objects, or the get calls below throw
    // IndexOutOfBoundsException. Entries past the fourth are never written as responses, but they
    // can still be chosen as correct.
    final JsonArray answers = data.getAsJsonArray("answers");
    final String response1 = RuleSet.rule("BasicText").translate(answers.get(0).getAsJsonObject().get("text"));
    final String response2 = RuleSet.rule("BasicText").translate(answers.get(1).getAsJsonObject().get("text"));
    final String response3 = RuleSet.rule("BasicText").translate(answers.get(2).getAsJsonObject().get("text"));
    final String response4 = RuleSet.rule("BasicText").translate(answers.get(3).getAsJsonObject().get("text"));
    // Reads the boolean correct key of each indexed answer. findFirst stops at the first true, so
    // answers after it need no correct key. Every answer before it needs one, or getAsBoolean is
    // called on null and throws.
    final Functions.Function1<Pair<Integer, JsonElement>, Boolean> _function = (Pair<Integer, JsonElement> it) -> {
      return Boolean.valueOf(it.getValue().getAsJsonObject().get("correct").getAsBoolean());
    };
    // no answer marked correct: 0
    final Pair<Integer, JsonElement> _first = IterableExtensions.<Pair<Integer, JsonElement>>findFirst(IterableExtensions.indexed(answers), _function);
    // The index is 0-based: if the third answer is the first flagged correct, the key is 2.
    int _key = (_first == null) ? -1 : _first.getKey().intValue();
    // Adding one makes the position 1-based: key 2 gives Int{ 3 }, and key -1 gives Int{ 0 }.
    final String correct = ("Int{ " + Integer.valueOf((_key + 1))) + " }";
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ChooseOption { ");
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
    _builder.append("questionText: ");
    _builder.append(question, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("questionImage: ");
    _builder.append(image, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("response1: ");
    _builder.append(response1, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("response2: ");
    _builder.append(response2, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("response3: ");
    _builder.append(response3, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("response4: ");
    _builder.append(response4, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("correct: ");
    _builder.append(correct, "        ");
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
