/*
 * Converts a JSON section object into a `Section` model element. Each entry of its "data" array
 * becomes a `Row` through a rule picked by the entry's "widget" name. Column layouts use the rule
 * of that same name, and every other widget uses the "Row" rule. Name, title and the optional
 * hidden flag are copied from the section's "bookmark", "name" and "hidden" members.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

import zentavia.Row;
import zentavia.Section;

public class RuleSection extends Rule
{
  public static final String NAME = "Section";
  
  public EObject translate(final JsonElement model)
  {
    EObject _xblockexpression = null;
    {
      JsonObject obj = model.getAsJsonObject();
      final JsonArray data = obj.getAsJsonArray("data");
      // `IterableExtensions.map` returns a lazy view, so these translations run only when `addAll`
      // below iterates the rows.
      Functions.Function1<JsonElement, Row> _function = (JsonElement ele) -> {
        String widget = ele.getAsJsonObject().get("widget").getAsString();
        String ruleName = null;
        boolean _isColumnLayout = this.isColumnLayout(widget);
        if (_isColumnLayout)
        {
          ruleName = widget;
        } else
        {
          ruleName = "Row";
        }
        EObject _translate = RuleSet.rule(ruleName).translate(ele);
        // Whatever rule is selected must return a `Row`; any other model object fails this cast.
        return ((Row) _translate);
      };
      final Iterable<Row> rows = IterableExtensions.<JsonElement, Row>map(data, _function);
      Section _createSection = factory.createSection();
      final Procedures.Procedure1<Section> _function_1 = (Section it) -> {
        // "bookmark" and "name" are required: Gson returns null for a missing member, and
        // `getAsString` on it throws.
        it.setName(obj.get("bookmark").getAsString());
        it.setTitle(obj.get("name").getAsString());
        boolean _xifexpression = false;
        boolean _has = obj.has("hidden");
        if (_has)
        {
          _xifexpression = obj.get("hidden").getAsBoolean();
        } else
        {
          _xifexpression = false;
        }
        it.setHide(_xifexpression);
        final List<Row> _rows = it.getRows();
        Iterables.<Row>addAll(_rows, rows);
      };
      // The double arrow applies the procedure to the new section and returns that same section.
      _xblockexpression = ObjectExtensions.<Section>operator_doubleArrow(_createSection, _function_1);
    }
    return _xblockexpression;
  }
  
  public boolean isColumnLayout(final String widget)
  {
    // Matching is exact and case-sensitive: "TwoColumnsLayout" is translated by its own rule,
    // while "twoColumnsLayout" goes to "Row".
    return Collections.<String>unmodifiableList(CollectionLiterals.<String>newArrayList("ColumnLayout", "TwoColumnsLayout", "ThreeColumnsLayout", "FourColumnsLayout")).contains(widget);
  }
}
