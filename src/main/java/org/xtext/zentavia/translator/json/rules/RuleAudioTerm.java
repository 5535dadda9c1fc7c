/*
 * Turns an audio-term container object into a Zentavia ContainerAudioTerm widget. Name and help
 * are read from params and escaped for single-quoted literals. Each entry of the data array is
 * translated by the AudioTermItem rule. The entries are joined with commas and written, indented
 * by eight spaces, between square brackets.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a container of audio terms defined in the json input.
 */
@SuppressWarnings("all")
public class RuleAudioTerm extends Rule {
  public final static String NAME = "AudioTermContainer";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    // data must be an array of item objects: three terms produce t1,t2,t3 on the indented line, in
    // array order.
    final JsonArray data = obj.getAsJsonArray("data");
    final JsonObject params = obj.getAsJsonObject("params");
    // A missing name or help becomes an empty literal instead of an error.
    final String name = RuleAudioTerm.<String>asSafeString(params.get("name"));
    final String help = RuleAudioTerm.<String>asSafeString(params.get("help"));
    final Functions.Function1<JsonElement, String> _function = (JsonElement item) -> {
      return RuleSet.rule("AudioTermItem").translate(item);
    };
    final String items = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Widget \'");
    _builder.append(name);
    _builder.append("\': ContainerAudioTerm { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("help \'");
    _builder.append(help, "    ");
    _builder.append("\', ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("[ ");
    _builder.newLine();
    _builder.append("        ");
    // The eight-space indent argument realigns the later lines of each multi-line item record
    // inside the brackets.
    _builder.append(items, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("] ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
