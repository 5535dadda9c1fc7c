/*
 * Turns a single-choice item from JSON into the SimpleQuestion text block. The question text, the
 * feedback texts and each answer's text go through the BasicText rule, and the answers are joined
 * into the response list. The position of the first answer flagged correct, counted from 1,
 * becomes the single correct value.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * Translates an item question. It follows the following structure.
 *
 * <pre>
 * {@code
 * 	SimpleQuestion {
 * 		question: <BasicText>,
 * 		response: [<String>],
 * 		correct: <Int>,
 *		positiveFeedback: <BasicText>,
 *		negativeFeedback: <BasicText>
 * 	}
 * }
 * </pre>
 *
 */
public class RuleTestSimpleItem extends Rule {

  /*
   * (non-Javadoc)
   *
   * @see org.xtext.zentavia.translator.json.rules.Rule#translate(com.google.gson.JsonElement)
   */
  @Override
  public String translate(final JsonElement model) {
    String result = null;

    JsonObject obj = model.getAsJsonObject();
    JsonObject data = obj.getAsJsonObject("data");
    JsonObject feedback = data.getAsJsonObject("feedback");

    String question = RuleSet.rule("BasicText").translate(data.get("question"));
    String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
    String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
    
    // Answers keep their array order, so the nth entry of response matches position n in correct.
    final Functions.Function1<JsonElement, String> _function = (JsonElement answer) -> {
      return RuleSet.rule("BasicText").translate(answer.getAsJsonObject().get("text"));
    };
    String answers = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("answers"), _function), ",");
    
    // findFirst reads the correct flag of each answer in turn and stops at the first true one, so
    // answers after it are not inspected.
    final Functions.Function1<Pair<Integer, JsonElement>, Boolean> _function_1 = (Pair<Integer, JsonElement> it) -> {
      return Boolean.valueOf(it.getValue().getAsJsonObject().get("correct").getAsBoolean());
    };
    // no answer marked correct: 0
    final Pair<Integer, JsonElement> _first = IterableExtensions.<Pair<Integer, JsonElement>>findFirst(IterableExtensions.indexed(data.getAsJsonArray("answers")), _function_1);
    // Shifts the 0-based index to a 1-based position: flags false, true, true give index 1 and
    // thus Int{ 2 }, and later true flags are ignored. The -1 sentinel is what the increment turns
    // into 0.
    int correct = (_first == null) ? -1 : _first.getKey().intValue();
    correct++;
    
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("question: ");
    _builder.append(question, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("response: [");
    _builder.append(answers, "    ");
    _builder.append("], ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // Unlike MultipleQuestion, the single position is written with spaces inside the braces, as
    // Int{ 2 }.
    _builder.append("correct: Int{ ");
    _builder.append(Integer.valueOf(correct), "    ");
    _builder.append(" }, ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("positiveFeedback: ");
    _builder.append(positive, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("negativeFeedback: ");
    _builder.append(negative, "    ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();

    return result;

  }

  /** Rule Name */
  public final static String NAME = "SimpleQuestion";

}
