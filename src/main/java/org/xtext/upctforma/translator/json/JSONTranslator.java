package org.xtext.upctforma.translator.json;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.xtext.zentavia.translator.json.rules.RuleSet;

/**
 * Translates a JSON unit into a Zentavia model.
 */
public class JSONTranslator {
  /**
   * Writes the Zentavia text of the JSON unit at path into a .zentavia file beside it.
   * 
   * @return the path of the .zentavia file
   */
  public static String translate(final String path) throws IOException {
    final String json = Files.readString(Paths.get(path), StandardCharsets.UTF_8);
    final String model = RuleSet.translate(JsonParser.parseString(json));
    // Replaces the text after the last dot, e.g. "units/a.json" gives "units/a.zentavia". A path
    // without any dot throws here.
    final String result = path.substring(0, path.lastIndexOf(".")) + ".zentavia";
    // Files.writeString truncates an existing file of that name.
    Files.writeString(Paths.get(result), model, StandardCharsets.UTF_8);
    return result;
  }
}
