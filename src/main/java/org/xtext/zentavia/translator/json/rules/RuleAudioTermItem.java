/*
 * Turns one audio term object into a record with URL, term, definition and textTracks fields. All
 * four values come from the item's data object. Each passes through the BasicText rule, so the
 * audio address and the captions are written as plain texts.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates an audio term (an AudioTerm record) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleAudioTermItem extends Rule {
  public final static String NAME = "AudioTermItem";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    // A missing data object leaves data null, and the first get below throws NullPointerException.
    final JsonObject data = obj.getAsJsonObject("data");
    // The JSON keys differ from the output keys: audio becomes URL and captions becomes
    // textTracks, while term and definition keep their names.
    final String audio = RuleSet.rule("BasicText").translate(data.get("audio"));
    final String term = RuleSet.rule("BasicText").translate(data.get("term"));
    final String definition = RuleSet.rule("BasicText").translate(data.get("definition"));
    final String captions = RuleSet.rule("BasicText").translate(data.get("captions"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("URL: ");
    _builder.append(audio, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("term: ");
    _builder.append(term, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("definition: ");
    _builder.append(definition, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("textTracks: ");
    // captions is the last field, so no comma follows it before the closing brace.
    _builder.append(captions, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
