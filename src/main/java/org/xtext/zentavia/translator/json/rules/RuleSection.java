/*
 * Translates a section object into a Section block named by its "bookmark", with a title taken
 * from "name", followed by one entry per element of its "data" array. Each element's "widget"
 * string decides the route. The four column layouts are translated by their own rule, and any
 * other widget goes through the "Row" rule, which wraps it in a single full-width column. The
 * entries are joined with commas.
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Translates a section defined in the json input.
 */
@SuppressWarnings("all")
public class RuleSection extends Rule {
  public final static String NAME = "Section";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final String title = RuleSection.<String>asSafeString(obj.get("name"));
    final String bookmark = RuleSection.<String>asSafeString(obj.get("bookmark"));
    final JsonArray data = obj.getAsJsonArray("data");
    final Functions.Function1<JsonElement, String> _function = (JsonElement ele) -> {
      String _xblockexpression = null;
      {
        final String widget = ele.getAsJsonObject().get("widget").getAsString();
        String _xifexpression = null;
        // For example, a "TwoColumnsLayout" element is translated directly, while a "BasicText"
        // element becomes a row that contains it.
        boolean _isColumnLayout = this.isColumnLayout(widget);
        if (_isColumnLayout) {
          _xifexpression = RuleSet.rule(widget).translate(ele);
        } else {
          _xifexpression = RuleSet.rule("Row").translate(ele);
        }
        _xblockexpression = _xifexpression;
      }
      return _xblockexpression;
    };
    final String rows = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(data, _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Section \'");
    _builder.append(bookmark);
    _builder.append("\' { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("title \'");
    _builder.append(title, "    ");
    _builder.append("\' ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The indentation argument pushes every continuation line of the multi-line rows text four
    // spaces in, so it lines up with the title line.
    _builder.append(rows, "    ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
  
  public boolean isColumnLayout(final String widget) {
    // Matching is exact and case-sensitive, and the list is rebuilt on every call.
    final List<String> columnLayouts = Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("ColumnLayout", "TwoColumnsLayout", "ThreeColumnsLayout", "FourColumnsLayout"));
    return columnLayouts.contains(widget);
  }
}
