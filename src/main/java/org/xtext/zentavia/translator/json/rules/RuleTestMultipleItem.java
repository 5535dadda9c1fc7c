/*
 * Turns a multiple-choice item into the MultipleQuestion text block; the item is JSON whose data
 * object holds the question, the answers and a feedback object. Each text piece is run through the
 * BasicText rule from RuleSet. The answers array is read twice: once for the response list, and
 * once for the 1-based positions of every answer flagged correct. The pieces are then laid out one
 * per line inside braces.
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
 * 	MultipleQuestion {
 * 		question: <BasicText>,
 * 		response: [<String>],
 * 		correct: [<Int>],
 * 		positiveFeedback: <BasicText>,
 * 		negativeFeedback: <BasicText>
 * 	}
 * }
 * </pre>
 *
 */
public class RuleTestMultipleItem extends Rule {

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
    // model must be an object whose data member holds a feedback object, and both are fetched
    // before any text is translated; the positive and negative members of feedback become the two
    // feedback fields.
    JsonObject feedback = data.getAsJsonObject("feedback");

    String question = RuleSet.rule("BasicText").translate(data.get("question"));
    String positive = RuleSet.rule("BasicText").translate(feedback.get("positive"));
    String negative = RuleSet.rule("BasicText").translate(feedback.get("negative"));
    
    // Each answer is an object whose text member is translated, and the results are joined with
    // commas in array order, so the nth response entry is the nth array element.
    final Functions.Function1<JsonElement, String> _function = (JsonElement answer) -> {
      return RuleSet.rule("BasicText").translate(answer.getAsJsonObject().get("text"));
    };
    String answers = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("answers"), _function), ",");
    
    // Every answer object needs a correct member readable as a boolean, because the filter below
    // reads it for each entry in the array.
    final Functions.Function1<Pair<Integer, JsonElement>, Boolean> _function_1 = (Pair<Integer, JsonElement> it) -> {
      return Boolean.valueOf(it.getValue().getAsJsonObject().get("correct").getAsBoolean());
    };
    final Functions.Function1<Pair<Integer, JsonElement>, String> _function_2 = (Pair<Integer, JsonElement> it) -> {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Int{");
      Integer _key = it.getKey();
      // indexed counts from 0, so output positions count from 1: answers flagged false, true, true
      // yield Int{2},Int{3}. With none flagged, the joined string is empty and the field renders
      // as correct: [].
      int _plus = ((_key).intValue() + 1);
      _builder.append(_plus);
      _builder.append("}");
      return _builder.toString();
    };
    String corrects = IterableExtensions.join(IterableExtensions.<Pair<Integer, JsonElement>, String>map(IterableExtensions.<Pair<Integer, JsonElement>>filter(IterableExtensions.indexed(data.getAsJsonArray("answers")), _function_1), _function_2), ",");
    
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("question: ");
    // The two-argument append indents any later lines of a multi-line value by four spaces, so
    // nested output stays aligned under the field names.
    _builder.append(question, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("response: [");
    _builder.append(answers, "    ");
    _builder.append("], ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("correct: [");
    _builder.append(corrects, "    ");
    _builder.append("], ");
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
  public final static String NAME = "MultipleQuestion";

}
