/*
 * Renders a callout widget as HTML. It reads a record holding style, color, animation and a list
 * of nested content, then writes an outer div, a heading with an icon, an optional collapse button
 * and a label. It then hands each nested element to WidgetFactory and closes the divs. Markup is
 * written to output in two pieces around the nested elements, so that they land inside the content
 * div. The method returns whatever SiteMapHelper.generateSubsection yields for the callout.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;

import zentavia.ContentElement;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Text;
import zentavia.Widget;

@SuppressWarnings("all")
public class WidgetCallout implements ContentGeneration<Widget> {
  @Override
  public Object generate(final Widget widget, final Output output, final String idgen, final String title, final List<ContentElement> args, final int j, final Integer tipo, final Integer tipoUnidad, final String origin, final int headingLevel) {
    String _xblockexpression = null;
    {
      String result = null;
      RecordValue element = null;
      // When tipo is 1 the record comes from this widget; any other value reads it from
      // args.get(j), which must be a Widget whose first element is a RecordValue, or the casts
      // throw ClassCastException.
      if ((tipo.intValue() == 1)) {
        final ContentElement first = widget.getWidgetelements().get(0);
        element = ((RecordValue) first);
      } else {
        final ContentElement argElement = args.get(j);
        final Widget argWidget = ((Widget) argElement);
        final ContentElement argFirst = argWidget.getWidgetelements().get(0);
        element = ((RecordValue) argFirst);
      }
      // Record fields are read by position (0 style, 1 color, 2 animation, 3 content list), so a
      // record with fewer than four values throws IndexOutOfBoundsException.
      final ContentElement styleField = element.getRecordvalues().get(0).getFieldvalue();
      final Text styleText = ((Text) styleField);
      final String styleStr = styleText.getHtml();
      final ContentElement colorField = element.getRecordvalues().get(1).getFieldvalue();
      final Text colorText = ((Text) colorField);
      final String colorStr = colorText.getHtml();
      final ContentElement animationField = element.getRecordvalues().get(2).getFieldvalue();
      final Text animationText = ((Text) animationField);
      final String animationStr = animationText.getHtml();
      final ContentElement contentField = element.getRecordvalues().get(3).getFieldvalue();
      final ListValue content = ((ListValue) contentField);
      // Map the callout style to its icon name
      String _xifexpression = null;
      // The icon is chosen from the style; for example "note" gives class callout-note and the
      // icon eye. An unknown or null style gives an empty icon name, while the style text itself
      // still goes into the class attribute.
      if (styleStr!=null) {
        switch (styleStr) {
          case "danger":
            _xifexpression = "danger";
            break;
          case "attention":
            _xifexpression = "warning";
            break;
          case "note":
            _xifexpression = "eye";
            break;
          case "more":
            _xifexpression = "info-circle";
            break;
          default:
            _xifexpression = "";
            break;
        }
      } else {
        _xifexpression = "";
      }
      final String iconName = _xifexpression;
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("<div class=\"callout-");
      _builder.append(styleStr);
      _builder.append("\"");
      _builder.newLineIfNotEmpty();
      {
        // An empty color adds no style attribute; a value such as "#fee" sets both the background
        // and border color. The color must not be null, since length() is called on it.
        int _length = colorStr.length();
        boolean _greaterThan = (_length > 0);
        if (_greaterThan) {
          _builder.append("    ");
          _builder.append("style=\"background-color: ");
          _builder.append(colorStr, "    ");
          _builder.append(";border-color: ");
          _builder.append(colorStr, "    ");
          _builder.append("\"");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append(">");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("<h");
      // The heading level comes from the caller; the nested elements below are generated one level
      // deeper.
      _builder.append(Integer.valueOf(headingLevel), "  ");
      _builder.append(" id=\"heading-");
      _builder.append(idgen, "  ");
      _builder.append("\" class=\"callout-heading\">");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("<i class=\"");
      String _icon = FontAwesomeHelper.icon(tipoUnidad, iconName);
      _builder.append(_icon, "    ");
      _builder.append("\" aria-hidden=\"true\"></i>");
      _builder.newLineIfNotEmpty();
      {
        // Only the exact value "collapsible" adds the Bootstrap toggle. Its data-bs-target and
        // aria-controls point at callout-content-<idgen>, the same id given to the content div
        // further down.
        boolean _equals = Objects.equal(animationStr, "collapsible");
        if (_equals) {
          _builder.append("    ");
          _builder.append("<button class=\"btn btn-link\" type=\"button\" ");
          _builder.newLine();
          _builder.append("    ");
          _builder.append("  ");
          _builder.append("data-bs-toggle=\"collapse\" data-bs-target=\"#callout-content-");
          _builder.append(idgen, "      ");
          _builder.append("\"");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          _builder.append("  ");
          _builder.append("aria-expanded=\"false\" aria-controls=\"callout-content-");
          _builder.append(idgen, "      ");
          _builder.append("\">");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("    ");
      String _xifexpression_1 = null;
      String _help = widget.getHelp();
      // A non-empty help text is sanitized and used as the label. An empty one falls back to the
      // localized message keyed callout-style-<style>.
      boolean _notEquals = (!Objects.equal(_help, ""));
      if (_notEquals) {
        _xifexpression_1 = HTMLHelper.sanitizeString(widget.getHelp());
      } else {
        _xifexpression_1 = i18n.getMessage(("callout-style-" + styleStr));
      }
      _builder.append(_xifexpression_1, "    ");
      _builder.newLineIfNotEmpty();
      {
        boolean _equals_1 = Objects.equal(animationStr, "collapsible");
        if (_equals_1) {
          _builder.append("    ");
          _builder.append("</button>");
          _builder.newLine();
        }
      }
      _builder.append("    ");
      _builder.newLine();
      _builder.append("  ");
      _builder.append("</h");
      _builder.append(Integer.valueOf(headingLevel), "  ");
      _builder.append(">");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("<div class=\"callout-content ");
      String _xifexpression_2 = null;
      boolean _equals_2 = Objects.equal(animationStr, "collapsible");
      if (_equals_2) {
        _xifexpression_2 = "collapse";
      }
      _builder.append(_xifexpression_2, "  ");
      _builder.append("\" id=\"callout-content-");
      _builder.append(idgen, "  ");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      // The opening markup is flushed here so that it precedes whatever WidgetFactory writes to
      // the same output for the nested items.
      output.addStrElement(_builder.toString());
      // Generate each nested element with an id derived from the callout id
      for (int x = 0; (x < ((Object[])Conversions.unwrapArray(content.getListvalues(), Object.class)).length); x++) {
        {
          final ContentElement item = content.getListvalues().get(x);
          // Each child id is the callout id plus "e" and the item index. For example, idgen "c3"
          // and x = 2 give "c3e2". The args index passed on advances in step as j + x.
          String _string = Integer.valueOf(x).toString();
          String _plus = (idgen + "e");
          String _plus_1 = (_plus + _string);
          final String newId = _plus_1;
          WidgetFactory.getElement(output, args, (j + x), item, newId, title, tipoUnidad, origin, (headingLevel + 1));
        }
      }
      // Closes the content div first, then the outer callout div, matching the two opening tags.
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("  ");
      _builder_1.append("</div>");
      _builder_1.newLine();
      _builder_1.append("</div>");
      _builder_1.newLine();
      output.addStrElement(_builder_1.toString());
      // The subsection is keyed with the same "callout-style-" prefix that the label fallback uses
      // for its message lookup.
      result = SiteMapHelper.generateSubsection(tipoUnidad, idgen, ("callout-style-" + styleStr), output, widget);
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
}
