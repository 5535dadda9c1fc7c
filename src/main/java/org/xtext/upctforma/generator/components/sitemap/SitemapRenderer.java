/*
 * Builds the sitemap as nested HTML lists: renderRoot walks the unit's sections, and each visible
 * section lists what render finds in its rows, with rows, columns, lists and template elements
 * walked through render again. Only a few widget types and videos add a link entry, each pointing
 * at the page plus '#' and a generated id set earlier by the generator and WidgetFactory, so those
 * ids must exist before rendering. Callouts, tabs, accordions and modal buttons also descend into
 * the contents they hold.
 */
package org.xtext.upctforma.generator.components.sitemap;

import com.google.common.base.Objects;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.components.NoopRenderer;

import zentavia.Column;
import zentavia.ContentElement;
import zentavia.ContentUnit;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Row;
import zentavia.Section;
import zentavia.Text;
import zentavia.UnitType;
import zentavia.Video;
import zentavia.Widget;

/**
 * Renders the unit's sitemap: a list of its sections, each with its widgets
 */
@SuppressWarnings("all")
public class SitemapRenderer extends NoopRenderer {
  /**
   * The page the sitemap links to (game units have their own)
   */
  private String page(final EObject element) {
    // Climbs to the enclosing unit, so an element outside any ContentUnit throws here. Unlike
    // SiteMapHelper.href, every non-game unit, PHP ones included, links to index.html here.
    int _value = EcoreUtil2.<ContentUnit>getContainerOfType(element, ContentUnit.class).getType().getValue();
    if ((_value == UnitType.GAME_VALUE)) {
      return "game.html";
    }
    return "index.html";
  }

  /**
   * Entry linking to the widget's element; its text is the help, else the message
   */
  protected CharSequence renderWidget(final Widget wg, final String message) {
    return this.renderWidget(wg, wg.getGenerated_id(), message);
  }

  /**
   * The id is passed separately so tabs can link to a derived id instead of the widget's own.
   */
  private CharSequence renderWidget(final Widget wg, final String id, final String message) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li><a class=\"item-link\" href=\"");
    _builder.append(this.page(wg));
    _builder.append("#");
    _builder.append(id);
    _builder.append("\">");
    String _xifexpression = null;
    String _help = wg.getHelp();
    // An empty help falls back to the message for the key in the current i18n bundle, so the key,
    // such as HelpSchema, must exist for the unit's locale.
    boolean _notEquals = (!Objects.equal(_help, ""));
    if (_notEquals) {
      _xifexpression = HTMLHelper.sanitizeString(wg.getHelp());
    } else {
      _xifexpression = i18n.getMessage(message);
    }
    _builder.append(_xifexpression);
    _builder.append("</a></li>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Entry linking to the first tab, then the contents of every tab
   */
  private CharSequence renderTabs(final Widget wg) {
    // Assumes the first widget element is a list of records; the entry links to the generated id
    // with 0 appended, so an id X gives X0.
    ContentElement _get = wg.getWidgetelements().get(0);
    final ListValue content = ((ListValue) _get);
    StringConcatenation _builder = new StringConcatenation();
    String _generated_id = wg.getGenerated_id();
    _builder.append(this.renderWidget(wg, (_generated_id + "0"), "HelpTab"));
    {
      EList<ContentElement> _listvalues = content.getListvalues();
      for (final ContentElement tab : _listvalues) {
        // Field 1 of each tab record holds the tab's content, rendered so that widgets inside tabs
        // get entries too.
        ContentElement _fieldvalue = ((RecordValue) tab).getRecordvalues().get(1).getFieldvalue();
        _builder.append(this.render(_fieldvalue));
      }
    }
    return _builder;
  }

  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<ul class=\"sitemap\">");
    _builder.newLine();
    {
      EList<Section> _sections = cu.getSections();
      for (final Section s : _sections) {
        _builder.append("  ");
        // The second argument indents every following line of the section's output by two spaces
        // to match the list.
        _builder.append(this.render(s), "  ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("</ul>");
    _builder.newLine();
    return _builder;
  }

  @Override
  public CharSequence renderSection(final Section s) {
    // Hidden sections give no entry and their rows are not walked, so widgets inside them are left
    // out of the sitemap.
    boolean _isHide = s.isHide();
    if (_isHide) {
      StringConcatenation _builder = new StringConcatenation();
      return _builder;
    }
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("<li>");
    _builder_1.newLine();
    _builder_1.append("  ");
    _builder_1.append("<a class=\"item-link\" href=\"");
    _builder_1.append(this.page(s), "  ");
    _builder_1.append("#apdo");
    // The section link uses apdo plus the id without its first character: a section with id s2
    // links to #apdo2.
    String _substring = s.getGenerated_id().substring(1);
    _builder_1.append(_substring, "  ");
    _builder_1.append("\">");
    String _sanitizeString = HTMLHelper.sanitizeString(s.getTitle());
    _builder_1.append(_sanitizeString, "  ");
    _builder_1.append("</a>");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("  ");
    _builder_1.append("<ul>");
    _builder_1.newLine();
    {
      EList<Row> _rows = s.getRows();
      for (final Row row : _rows) {
        _builder_1.append("    ");
        _builder_1.append(this.render(row), "    ");
        _builder_1.newLineIfNotEmpty();
      }
    }
    _builder_1.append("  ");
    _builder_1.append("</ul>");
    _builder_1.newLine();
    _builder_1.append("</li>");
    _builder_1.newLine();
    return _builder_1;
  }

  /**
   * Columns, or the elements of the template the row uses
   */
  @Override
  public CharSequence renderRow(final Row row) {
    StringConcatenation _builder = new StringConcatenation();
    for (final Column column : row.getColumns()) {
      _builder.append(this.render(column));
    }
    // Template elements are rendered as they stand in the template, not replaced by the row's
    // arguments as WidgetFactory does.
    if ((row.getUsetemplate() != null)) {
      for (final ContentElement elem : row.getUsetemplate().getTemplateelements()) {
        _builder.append(this.render(elem));
      }
    }
    return _builder;
  }

  @Override
  public CharSequence renderColumn(final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    for (final ContentElement elem : column.getElements()) {
      _builder.append(this.render(elem));
    }
    return _builder;
  }

  @Override
  public CharSequence renderListValue(final ListValue list) {
    StringConcatenation _builder = new StringConcatenation();
    for (final ContentElement elem : list.getListvalues()) {
      _builder.append(this.render(elem));
    }
    return _builder;
  }

  @Override
  public CharSequence renderCallout(final Widget wg) {
    // Record field 0 is a text whose html picks the message key, so html info gives
    // callout-style-info; field 3 holds the contents walked after the entry.
    ContentElement _get = wg.getWidgetelements().get(0);
    final RecordValue content = ((RecordValue) _get);
    ContentElement _fieldvalue = content.getRecordvalues().get(0).getFieldvalue();
    String _html = ((Text) _fieldvalue).getHtml();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(this.renderWidget(wg, ("callout-style-" + _html)));
    _builder.append(this.render(content.getRecordvalues().get(3).getFieldvalue()));
    return _builder;
  }

  @Override
  public CharSequence renderContainerAudioTerm(final Widget wg) {
    return this.renderWidget(wg, "HelpTerm");
  }

  @Override
  public CharSequence renderHorizontalTabs(final Widget wg) {
    return this.renderTabs(wg);
  }

  @Override
  public CharSequence renderImageSound(final Widget wg) {
    return this.renderWidget(wg, "HelpImages");
  }

  /**
   * Entry of the button, then the elements it shows
   */
  @Override
  public CharSequence renderModalButton(final Widget wg) {
    // Assumes the first widget element is a record with at least two fields.
    ContentElement _get = wg.getWidgetelements().get(0);
    final RecordValue content = ((RecordValue) _get);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(this.renderWidget(wg, "HelpButton"));
    _builder.append(this.render(content.getRecordvalues().get(1).getFieldvalue()));
    return _builder;
  }

  @Override
  public CharSequence renderSchema(final Widget wg) {
    return this.renderWidget(wg, "HelpSchema");
  }

  @Override
  public CharSequence renderVerticalAccordion(final Widget wg) {
    // Accordions share the tab layout, so their entry also uses the HelpTab message and the
    // 0-suffixed id.
    return this.renderTabs(wg);
  }

  @Override
  public CharSequence renderVideo(final Video v) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<li>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<a class=\"item-link\" href=\"");
    _builder.append(this.page(v), "  ");
    _builder.append("#");
    String _generated_id = v.getGenerated_id();
    _builder.append(_generated_id, "  ");
    _builder.append("\">");
    String _message = i18n.getMessage("HelpVideo");
    _builder.append(_message, "  ");
    _builder.append("</a>");
    _builder.newLineIfNotEmpty();
    _builder.append("</li>");
    _builder.newLine();
    return _builder;
  }
}
