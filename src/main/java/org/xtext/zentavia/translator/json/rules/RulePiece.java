/*
 * Turns one puzzle piece into a record of its position, size and two alternative texts. The four
 * numbers x, y, width and height are read as integers from 'data' and wrapped as 'Int{ n }'. The
 * 'altImg' and 'altRec' members go through the BasicText rule.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Translates a piece of a puzzle (a PuzzlePiece record) defined in the json input.
 */
@SuppressWarnings("all")
public class RulePiece extends Rule {
  public final static String NAME = "Piece";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final JsonObject data = obj.getAsJsonObject("data");
    // For example, an x of 40 becomes 'Int{ 40 }'. All four numeric members must be present: a
    // missing one makes get return null, and getAsInt then throws NullPointerException.
    final String x = ("Int{ " + Integer.valueOf(data.get("x").getAsInt())) + " }";
    final String y = ("Int{ " + Integer.valueOf(data.get("y").getAsInt())) + " }";
    final String width = ("Int{ " + Integer.valueOf(data.get("width").getAsInt())) + " }";
    final String height = ("Int{ " + Integer.valueOf(data.get("height").getAsInt())) + " }";
    final String altImg = RuleSet.rule("BasicText").translate(data.get("altImg"));
    final String altRec = RuleSet.rule("BasicText").translate(data.get("altRec"));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("x: ");
    _builder.append(x, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("y: ");
    _builder.append(y, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The output keys 'wdth' and 'hght' differ from the json member names 'width' and 'height' and
    // are written as they stand.
    _builder.append("wdth: ");
    _builder.append(width, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("hght: ");
    _builder.append(height, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("altImg: ");
    _builder.append(altImg, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("altRec: ");
    // altRec is the last field, so it has no trailing comma.
    _builder.append(altRec, "    ");
    _builder.newLineIfNotEmpty();
    // The record ends without a newline, so the puzzle's comma join places the separator right
    // after the brace.
    _builder.append("}");
    result = _builder.toString();
    return result;
  }
}
