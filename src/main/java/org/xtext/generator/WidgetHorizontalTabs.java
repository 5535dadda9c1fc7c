/*
 * Builds the HTML for a horizontal-tabs widget by appending string fragments to the shared Output
 * in a fixed order: a heading with help text, objective icons and progress ids, a tab list, and
 * then one panel per tab. Tab labels and panel contents are rendered by WidgetFactory.getElement,
 * which writes into the same output between these fragments, so the order of addStrElement calls
 * is what nests the markup. The tab data is a ListValue of RecordValues, where field 0 of each
 * holds the label Text and field 1 holds a ListValue of panel contents. Tabs and panels are linked
 * through ids built from idgen plus the tab index.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.FontAwesomeHelper;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.SiteMapHelper;
import org.xtext.generator.helpers.SpeechToActionHelper;

import zentavia.ContentElement;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Text;
import zentavia.UnitType;
import zentavia.Widget;

@SuppressWarnings("all")
public class WidgetHorizontalTabs implements ContentGeneration<Widget> {
  @Override
  public Object generate(final Widget widget, final Output output, final String idgen, final String title, final List<ContentElement> args, final int j, final Integer tipo, final Integer tipoUnidad, final String origin, final int headingLevel) {
    // Holds whatever the last addStrElement call returns, and that value is what generate returns.
    String result = null;
    // Picks the heading level passed to nested elements. GAME units keep headingLevel, and other
    // units go one deeper, so headingLevel 2 gives children level 3.
    int _xifexpression = (int) 0;
    // tipoUnidad is unboxed here, so a null value throws NullPointerException before any output is
    // written.
    int _intValue = tipoUnidad.intValue();
    boolean _equals = (_intValue == UnitType.GAME_VALUE);
    if (_equals) {
      _xifexpression = headingLevel;
    } else {
      _xifexpression = (headingLevel + 1);
    }
    final int nextLevel = _xifexpression;
    {
      // Registers the subsection id idgen + "0" under the "HelpTab" key before any markup for this
      // widget is emitted.
      SiteMapHelper.generateSubsection(tipoUnidad, (idgen + "0"), "HelpTab", output, widget);
    }
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("\t\t  ");
      _builder.append("<div class=\"content-element\">");
      _builder.newLine();
      _builder.append("<div class=\"row\">");
      _builder.newLine();
      _builder.append("\t");
      _builder.append("<div class=\"col-md-12 interview\">");
      _builder.newLine();
      _builder.append("\t\t");
      _builder.append("<h");
      // The heading uses headingLevel rather than nextLevel, and the closing tag further down must
      // use the same value.
      _builder.append(Integer.valueOf(headingLevel), "\t\t");
      _builder.append(" id=\"heading-");
      // The id "heading-" + idgen is the target of the tab list's aria-labelledby, so both must be
      // built the same way.
      _builder.append(idgen, "\t\t");
      _builder.append("\">");
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t  ");
      _builder.append("<i class=\"");
      String _icon = FontAwesomeHelper.icon(tipoUnidad, "info-circle");
      _builder.append(_icon, "\t\t  ");
      _builder.append("\"></i>&nbsp;");
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t  ");
      // A help string equal to "" falls back to the localized "HelpTab" message. Any other help
      // value is sanitized and used as the text.
      String helpText = null;
      String _help = widget.getHelp();
      boolean _notEquals = (!Objects.equal(_help, ""));
      if (_notEquals) {
        String _sanitizeString = HTMLHelper.sanitizeString(widget.getHelp());
        helpText = _sanitizeString;
      } else {
        String _message = i18n.getMessage("HelpTab");
        helpText = _message;
      }
      _builder.append(helpText, "\t\t  ");
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t  ");
      CharSequence _generateButtonHtml = SpeechToActionHelper.generateButtonHtml(tipoUnidad, idgen);
      _builder.append(_generateButtonHtml, "\t\t  ");
      _builder.newLineIfNotEmpty();
      _builder.append("        ");
      _builder.append("</h");
      _builder.append(Integer.valueOf(headingLevel), "        ");
      _builder.append(">");
      _builder.newLineIfNotEmpty();
      {
        output.addStrElement(_builder.toString());
      }
    }
    // Finds the tab list. When tipo is 1 it is the first element of this widget. Otherwise it is
    // the first element of the Widget at args[j]. The casts throw ClassCastException on other
    // element types, and get(0) throws on an empty element list.
    ListValue tempwg1 = null;
    if ((tipo.intValue() == 1)) {
      {
        ContentElement aux = widget.getWidgetelements().get(0);
        tempwg1 = ((ListValue) aux);
      }
    } else {
      {
        ContentElement aux_arg = args.get(j);
        Widget arge = ((Widget) aux_arg);
        ContentElement aux_arge = arge.getWidgetelements().get(0);
        tempwg1 = ((ListValue) aux_arge);
      }
    }
    // Index 0 is skipped, so 3 tabs give objectives for indexes 1 and 2 only. This matches the
    // first tab being marked active instead of control_objetivo_unico_click in the tab loop below.
    for (int i = 0; (i < ((Object[]) Conversions.unwrapArray(tempwg1.getListvalues(), Object.class)).length); i++) {
      if ((i != 0)) {
        {
          StringConcatenation _builder_1 = new StringConcatenation();
          // idgen and the index are joined without a separator, so idgen "w1" with i 1 gives
          // "objetivow11".
          _builder_1.append("<i id=\"objetivo");
          _builder_1.append(idgen);
          _builder_1.append(Integer.valueOf(i));
          _builder_1.append("\" ");
          _builder_1.append("class=\"objective ");
          String _icon_1 = FontAwesomeHelper.icon(tipoUnidad, "check-circle");
          _builder_1.append(_icon_1);
          _builder_1.append("\" aria-hidden=\"true\"></i>");
          _builder_1.newLineIfNotEmpty();
          {
            output.addStrElement(_builder_1.toString());
          }
        }
        {
          StringConcatenation _builder_2 = new StringConcatenation();
          // Each progress entry starts with a comma, so successive calls extend a comma-separated
          // list of quoted ids, for example ,"objetivow11".
          _builder_2.append(",\"objetivo");
          _builder_2.append(idgen);
          _builder_2.append(Integer.valueOf(i));
          _builder_2.append("\"");
          _builder_2.newLineIfNotEmpty();
          {
            output.addStrProgesoObj(_builder_2.toString());
          }
        }
      }
    }
    {
      StringConcatenation _builder_3 = new StringConcatenation();
      _builder_3.append("\t");
      _builder_3.append("</div>");
      _builder_3.newLine();
      _builder_3.append("</div>");
      _builder_3.newLine();
      // The container id is idgen itself, and each panel's back-to-top link points to "#" + idgen.
      _builder_3.append("<div class=\"widget-tabs\" id=\"");
      _builder_3.append(idgen);
      _builder_3.append("\">");
      _builder_3.newLineIfNotEmpty();
      _builder_3.append("  ");
      _builder_3.append("<div class=\"col-12 tta-message\" aria-hidden=\"false\" aria-atomic=\"true\" aria-live=\"polite\" id=\"tta-message-");
      _builder_3.append(idgen, "  ");
      _builder_3.append("\" aria-relevant=\"all\"></div>");
      _builder_3.newLineIfNotEmpty();
      _builder_3.append("              ");
      _builder_3.append("<ul class=\"nav nav-tabs\" role=\"tablist\" aria-labelledby=\"heading-");
      _builder_3.append(idgen, "              ");
      _builder_3.append("\">");
      _builder_3.newLineIfNotEmpty();
      {
        output.addStrElement(_builder_3.toString());
      }
    }
    // This first pass over the tabs emits only the nav items. Each entry must be a RecordValue
    // whose field 0 holds a Text label.
    for (int i_1 = 0; (i_1 < ((Object[]) Conversions.unwrapArray(tempwg1.getListvalues(), Object.class)).length); i_1++) {
      {
        ContentElement aux_1 = tempwg1.getListvalues().get(i_1);
        RecordValue tempwg2 = ((RecordValue) aux_1);
        ContentElement aux_1_1 = tempwg2.getRecordvalues().get(0).getFieldvalue();
        Text tempwg3 = ((Text) aux_1_1);
        {
          // Wraps the label's sanitized html in a paragraph and writes it back into the model
          // Text. WidgetFactory then renders this changed Text inside the anchor.
          String _sanitizeString_1 = HTMLHelper.sanitizeString(tempwg3.getHtml());
          StringConcatenation _builder_4 = new StringConcatenation();
          _builder_4.append("<p>");
          _builder_4.append(_sanitizeString_1);
          _builder_4.append("</p>");
          tempwg3.setHtml(_builder_4.toString());
        }
        {
          StringConcatenation _builder_5 = new StringConcatenation();
          // The anchor's opening tag is split across several fragments because its class and
          // aria-selected values depend on the index. The class attribute is left open here and
          // closed by the next fixed fragment.
          _builder_5.append("<li role=\"presentation\" class=\"nav-item\"><a id=\"");
          _builder_5.append(idgen);
          _builder_5.append(Integer.valueOf(i_1));
          _builder_5.append("\" data-type=\"HorizontalTabs\" data-desc=\"");
          _builder_5.append(idgen);
          _builder_5.append(Integer.valueOf(i_1));
          _builder_5.append("\" class=\"events tab-link nav-link ");
          {
            output.addStrElement(_builder_5.toString());
          }
        }
        // Only the first tab gets the "active" class, and every other tab gets
        // control_objetivo_unico_click instead.
        if ((i_1 == 0)) {
          {
            StringConcatenation _builder_6 = new StringConcatenation();
            _builder_6.append("active");
            {
              output.addStrElement(_builder_6.toString());
            }
          }
        } else {
          {
            StringConcatenation _builder_7 = new StringConcatenation();
            _builder_7.append("control_objetivo_unico_click");
            {
              output.addStrElement(_builder_7.toString());
            }
          }
        }
        {
          StringConcatenation _builder_8 = new StringConcatenation();
          _builder_8.append("\" href=\"#pes");
          _builder_8.append(idgen);
          _builder_8.append(Integer.valueOf(i_1));
          _builder_8.append("\" aria-controls=\"pes");
          _builder_8.append(idgen);
          _builder_8.append(Integer.valueOf(i_1));
          _builder_8.append("\" role=\"tab\" data-bs-toggle=\"tab\" aria-selected=\"");
          {
            output.addStrElement(_builder_8.toString());
          }
        }
        // aria-selected is "true" only for index 0, which keeps it in step with the active class
        // above.
        if ((i_1 == 0)) {
          {
            StringConcatenation _builder_9 = new StringConcatenation();
            _builder_9.append("true");
            {
              output.addStrElement(_builder_9.toString());
            }
          }
        } else {
          {
            StringConcatenation _builder_10 = new StringConcatenation();
            _builder_10.append("false");
            {
              output.addStrElement(_builder_10.toString());
            }
          }
        }
        {
          StringConcatenation _builder_11 = new StringConcatenation();
          _builder_11.append("\">");
          {
            output.addStrElement(_builder_11.toString());
          }
        }
        // The label element id is idgen + "e" + index, so tab 2 of "w1" gives "w1e2".
        String _string = Integer.valueOf(i_1).toString();
        final String secIdi = ((idgen + "e") + _string);
        // Renders the label between the open anchor tag and "</a></li>", using args index i_1 + j.
        WidgetFactory.getElement(output, args, (i_1 + j), tempwg3, secIdi, title, tipoUnidad, origin, nextLevel);
        StringConcatenation _builder_12 = new StringConcatenation();
        _builder_12.append("</a></li>");
        _builder_12.newLine();
        {
          output.addStrElement(_builder_12.toString());
        }
      }
    }
    {
      StringConcatenation _builder_13 = new StringConcatenation();
      _builder_13.append("</ul>");
      _builder_13.newLine();
      _builder_13.append("\t\t    ");
      _builder_13.append("<div class=\"tab-content\" tabindex=\"-1\">");
      _builder_13.newLine();
      {
        output.addStrElement(_builder_13.toString());
      }
    }
    // This second pass emits the panels. Field 1 of each record must be a ListValue, and a record
    // with fewer than two fields throws IndexOutOfBoundsException.
    for (int i_2 = 0; (i_2 < ((Object[]) Conversions.unwrapArray(tempwg1.getListvalues(), Object.class)).length); i_2++) {
      ContentElement aux_2 = tempwg1.getListvalues().get(i_2);
      RecordValue tempwg2_1 = ((RecordValue) aux_2);
      ContentElement aux_2_1 = tempwg2_1.getRecordvalues().get(1).getFieldvalue();
      ListValue tempwg4 = ((ListValue) aux_2_1);
      {
        StringConcatenation _builder_14 = new StringConcatenation();
        // The class attribute is left open so that " active show" can be appended for the first
        // panel only.
        _builder_14.append("<div role=\"tabpanel\" class=\"tab-pane fade");
        {
          output.addStrElement(_builder_14.toString());
        }
      }
      if ((i_2 == 0)) {
        {
          StringConcatenation _builder_15 = new StringConcatenation();
          _builder_15.append(" ");
          _builder_15.append("active show");
          {
            output.addStrElement(_builder_15.toString());
          }
        }
      }
      {
        StringConcatenation _builder_16 = new StringConcatenation();
        // The panel id "pes" + idgen + index matches the tab's href and aria-controls, and
        // aria-labelledby points back to the tab anchor id idgen + index.
        _builder_16.append("\" id=\"pes");
        _builder_16.append(idgen);
        _builder_16.append(Integer.valueOf(i_2));
        _builder_16.append("\" aria-labelledby=\"");
        _builder_16.append(idgen);
        _builder_16.append(Integer.valueOf(i_2));
        _builder_16.append("\">");
        _builder_16.newLineIfNotEmpty();
        {
          output.addStrElement(_builder_16.toString());
        }
      }
      // Each content item gets the id idgen + "e" + tab + "e" + item, so item 2 of tab 1 for "w1"
      // is "w1e1e2". It uses args index i_2 + j + x.
      for (int x = 0; (x < ((Object[]) Conversions.unwrapArray(tempwg4.getListvalues(), Object.class)).length); x++) {
        ContentElement _get_4 = tempwg4.getListvalues().get(x);
        final ContentElement tempwg4_1 = _get_4;
        String _string_1 = Integer.valueOf(i_2).toString();
        String _plus = ((idgen + "e") + _string_1);
        String _plus_1 = (_plus + "e");
        String _string_2 = Integer.valueOf(x).toString();
        final String secIdi_1 = (_plus_1 + _string_2);
        WidgetFactory.getElement(output, args, ((i_2 + j) + x), tempwg4_1, secIdi_1, title, tipoUnidad, origin, nextLevel);
      }
      {
        StringConcatenation _builder_17 = new StringConcatenation();
        // Each panel ends with a back-to-top link to the widget container, labelled with the
        // localized "TopTab" message. The same fragment also closes the panel div.
        _builder_17.append("<a href=\"#");
        _builder_17.append(idgen);
        _builder_17.append("\" class=\"tabtop\" aria-label=\"");
        String _message_1 = i18n.getMessage("TopTab");
        _builder_17.append(_message_1);
        _builder_17.append("\">");
        _builder_17.newLineIfNotEmpty();
        _builder_17.append("  ");
        _builder_17.append("<i class=\"");
        String _icon_2 = FontAwesomeHelper.icon(tipoUnidad, "arrow-alt-circle-up");
        _builder_17.append(_icon_2, "  ");
        _builder_17.append(" visto\" aria-hidden=\"true\"></i>");
        _builder_17.newLineIfNotEmpty();
        _builder_17.append("</a>");
        _builder_17.newLine();
        _builder_17.append("\t\t\t\t");
        _builder_17.append("</div>");
        _builder_17.newLine();
        {
          output.addStrElement(_builder_17.toString());
        }
      }
    }
    {
      // Closes the tab-content, widget-tabs and content-element divs that were opened earlier.
      StringConcatenation _builder_18 = new StringConcatenation();
      _builder_18.append("  ");
      _builder_18.append("</div>");
      _builder_18.newLine();
      _builder_18.append("</div>");
      _builder_18.newLine();
      _builder_18.append("\t\t  ");
      _builder_18.append("</div>");
      _builder_18.newLine();
      String _addStrElement = output.addStrElement(_builder_18.toString());
      result = _addStrElement;
    }
    return result;
  }
}
