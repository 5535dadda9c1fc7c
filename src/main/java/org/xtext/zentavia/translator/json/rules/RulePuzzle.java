/*
 * Turns a puzzle object into a widget holding a background image and a list of pieces. The whole
 * 'data' object goes to the BasicImage rule for the background. Each element of its 'pieces' array
 * goes to the 'Piece' rule. Both are nested in a record under the widget's name and help. The
 * widget type word comes from widgetType(), so a subclass can reuse this entire layout under
 * another type by overriding that single method.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a puzzle (a Puzzle widget of a PuzzleContainer) defined in the json input.
 */
@SuppressWarnings("all")
public class RulePuzzle extends Rule {
  public final static String NAME = "Puzzle";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject params = obj.getAsJsonObject("params");
    final String name = RulePuzzle.<String>asSafeString(params.get("name"));
    final String help = RulePuzzle.<String>asSafeString(params.get("help"));
    final JsonObject data = obj.getAsJsonObject("data");
    // BasicImage receives the whole 'data' object, which also holds the 'pieces' array read just
    // below.
    final String background = RuleSet.rule("BasicImage").translate(data);
    final Functions.Function1<JsonElement, String> _function = (JsonElement it) -> {
      return RuleSet.rule("Piece").translate(it);
    };
    // Pieces are comma-joined inline. An empty array yields 'pieces: []', and a missing 'pieces'
    // member makes the map call fail.
    final String pieces = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data.getAsJsonArray("pieces"), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ");
    // This call is dispatched on the runtime class, so an override of widgetType changes only this
    // word and leaves the rest of the output as is.
    _builder.append(this.widgetType());
    _builder.append(" { ");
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
    _builder.append("background: ");
    _builder.append(background, "        ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("pieces: [");
    // Every later line of every piece record is indented by eight spaces, keeping the records
    // inside the nested block.
    _builder.append(pieces, "        ");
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
  
  /**
   * The widget type that holds the PuzzleContainer
   */
  protected String widgetType() {
    // The default type word; a subclass replaces only this.
    return "Puzzle";
  }
}
