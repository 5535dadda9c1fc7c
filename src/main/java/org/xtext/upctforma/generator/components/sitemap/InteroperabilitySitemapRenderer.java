/*
 * Generates the sitemap page as PHP-embedded HTML, turning each section, widget and video into an
 * `<li>` link to `$config->get('LINK_PATH')` with an element id or anchor. A widget's label is its
 * help text, or a fixed message when that text is empty. Container widgets (horizontal tabs,
 * vertical accordion, modal button) emit their own link and then render each child through the
 * Sitemap renderer from `Orchestrator`, so nested content appears as sibling items. Every link
 * relies on the `$config` variable that `renderRoot` sets up in a PHP block placed before the
 * inherited root output.
 */
package org.xtext.upctforma.generator.components.sitemap;

import com.google.common.base.Objects;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.i18n;
import org.xtext.upctforma.generator.Orchestrator;

import zentavia.ContentElement;
import zentavia.ContentUnit;
import zentavia.ListValue;
import zentavia.RecordValue;
import zentavia.Row;
import zentavia.Section;
import zentavia.Video;
import zentavia.Widget;

public class InteroperabilitySitemapRenderer extends SitemapRenderer{
	/**
	 * The label is chosen by exact comparison with "", so only an empty help string falls back to
	 * the message looked up under the `message` key.
	 */
	protected CharSequence renderWidget(Widget wg, String message) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
		String _generated_id = wg.getGenerated_id();
		_builder.append(_generated_id);
		_builder.append("\">");
		String _xifexpression = null;
		String _help = wg.getHelp();
		boolean _notEquals = (!Objects.equal(_help, ""));
		if (_notEquals) {
			_xifexpression = wg.getHelp();
		} else {
			_xifexpression = i18n.getMessage(message);
		}
		_builder.append(_xifexpression);
		_builder.append("</a></li>");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	public CharSequence renderHorizontalTabs(final Widget wg) {
	    CharSequence _switchResult = null;
	    // The first widget element must be a `ListValue` of tabs, and each tab a `RecordValue`
	    // whose second field (index 1) holds a `ListValue` of contents. Any other shape fails on
	    // these casts or on the `get` calls.
	    ContentElement _get = wg.getWidgetelements().get(0);
	    final ListValue content = ((ListValue) _get);
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
	    String _generated_id = wg.getGenerated_id();
	    _builder.append(_generated_id);
	    // A "0" is appended to the id, so a widget with id "w12" links to "?element=w120".
	    _builder.append("0\">");
	    String _xifexpression = null;
	    String _help = wg.getHelp();
	    boolean _notEquals = (!Objects.equal(_help, ""));
	    if (_notEquals) {
	      _xifexpression = wg.getHelp();
	    } else {
	      _xifexpression = i18n.getMessage("HelpTab");
	    }
	    _builder.append(_xifexpression);
	    _builder.append("</a></li>");
	    _builder.newLineIfNotEmpty();
	    {
	      EList<ContentElement> _listvalues = content.getListvalues();
	      for(final ContentElement tab : _listvalues) {
	        ContentElement _fieldvalue = ((RecordValue) tab).getRecordvalues().get(1).getFieldvalue();
	        final ListValue tabContent = ((ListValue) _fieldvalue);
	        _builder.newLineIfNotEmpty();
	        {
	          EList<ContentElement> _listvalues_1 = tabContent.getListvalues();
	          for(final ContentElement tabElem : _listvalues_1) {
	            // Children are dispatched through the renderer registered as Sitemap rather than
	            // called on this object directly. Each child is therefore rendered by whichever
	            // renderer is registered, and its items follow the tab link without a nested list.
	            CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(tabElem);
	            _builder.append(_render);
	            _builder.newLineIfNotEmpty();
	          }
	        }
	      }
	    }
	    _switchResult = _builder;
	    return _switchResult;
	  }

	
	public CharSequence renderModalButton(final Widget wg) {
		CharSequence _switchResult = null;
		// The modal content is a `RecordValue` whose second field (index 1) must be a `ListValue`
		// of the elements shown inside the modal.
		ContentElement _get = wg.getWidgetelements().get(0);
		final RecordValue content = ((RecordValue) _get);
		ContentElement _fieldvalue = content.getRecordvalues().get(1).getFieldvalue();
		final ListValue elements = ((ListValue) _fieldvalue);
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
		String _generated_id = wg.getGenerated_id();
		_builder.append(_generated_id);
		_builder.append("\">");
		String _xifexpression = null;
		String _help = wg.getHelp();
		boolean _notEquals = (!Objects.equal(_help, ""));
		if (_notEquals) {
			_xifexpression = wg.getHelp();
		} else {
			_xifexpression = i18n.getMessage("HelpButton");
		}
		_builder.append(_xifexpression);
		_builder.append("</a></li>");
		_builder.newLineIfNotEmpty();
		{
			EList<ContentElement> _listvalues = elements.getListvalues();
			for (final ContentElement elem : _listvalues) {
				CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(elem);
				_builder.append(_render);
				_builder.newLineIfNotEmpty();
			}
		}
		_switchResult = _builder;
		return _switchResult;
	}
	
	/**
	 * The PHP header must come first: it loads the global config and assigns `$config`, which
	 * every link emitted by the inherited root rendering reads.
	 */
	@Override
	public CharSequence renderRoot(ContentUnit cu) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("<?php");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("require_once \"../../../phplib/globalConfigv2.php\";");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("$config = GlobalConfig::getInstance();");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("$config->getSessionInternalCall(); ");
	    _builder.newLine();
	    _builder.append("?>");
	    _builder.newLine();
	    CharSequence _renderRoot = super.renderRoot(cu);
	    _builder.append(_renderRoot);
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	 

	public CharSequence renderSection(final Section s) {
		{
			// A hidden section yields an empty result, so neither it nor any of its rows appear in
			// the sitemap.
			boolean _isHide = s.isHide();
			if (_isHide) {
				StringConcatenation _builder = new StringConcatenation();
				return _builder;
			}
		}
		CharSequence _switchResult = null;
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("<li>");
		_builder_1.newLine();
		_builder_1.append("  ");
		_builder_1
				.append("<a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>#apdo");
		// The first character of the generated id is dropped: id "s3" gives anchor "#apdo3". An
		// empty id makes `substring(1)` throw.
		String _substring = s.getGenerated_id().substring(1);
		// Passing an indentation string makes each line of a multi-line value indented to match
		// the surrounding markup.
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
				CharSequence _render = Orchestrator.getRenderer(
						Orchestrator.Renderers.Sitemap).render(row);
				// Each row's rendering is indented four spaces on every line, placing it inside
				// the section's `<ul>`.
				_builder_1.append(_render, "    ");
				_builder_1.newLineIfNotEmpty();
			}
		}
		_builder_1.append("  ");
		_builder_1.append("</ul>");
		_builder_1.newLine();
		_builder_1.append("</li>");
		_builder_1.newLine();
		_switchResult = _builder_1;
		return _switchResult;
	}
	
	/**
	 * Uses the same structure as horizontal tabs (a list of records, with the content list in
	 * field 1) and the same "HelpTab" fallback label.
	 */
	public CharSequence renderVerticalAccordion(final Widget wg) {
	    CharSequence _switchResult = null;
	    ContentElement _get = wg.getWidgetelements().get(0);
	    final ListValue content = ((ListValue) _get);
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("<li><a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
	    String _generated_id = wg.getGenerated_id();
	    _builder.append(_generated_id);
	    _builder.append("0\">");
	    String _xifexpression = null;
	    String _help = wg.getHelp();
	    boolean _notEquals = (!Objects.equal(_help, ""));
	    if (_notEquals) {
	      _xifexpression = wg.getHelp();
	    } else {
	      _xifexpression = i18n.getMessage("HelpTab");
	    }
	    _builder.append(_xifexpression);
	    _builder.append("</a></li>");
	    _builder.newLineIfNotEmpty();
	    {
	      EList<ContentElement> _listvalues = content.getListvalues();
	      for(final ContentElement tab : _listvalues) {
	        ContentElement _fieldvalue = ((RecordValue) tab).getRecordvalues().get(1).getFieldvalue();
	        final ListValue tabContent = ((ListValue) _fieldvalue);
	        _builder.newLineIfNotEmpty();
	        {
	          EList<ContentElement> _listvalues_1 = tabContent.getListvalues();
	          for(final ContentElement tabElem : _listvalues_1) {
	            CharSequence _render = Orchestrator.getRenderer(Orchestrator.Renderers.Sitemap).render(tabElem);
	            _builder.append(_render);
	            _builder.newLineIfNotEmpty();
	          }
	        }
	      }
	    }
	    _switchResult = _builder;
	    return _switchResult;
	  }

	
	/**
	 * Videos ignore any help text and are always labelled with the "HelpVideo" message.
	 */
	public CharSequence renderVideo(final Video v) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("<li>");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("<a class=\"item-link\" href=\"<?php echo $config->get(\'LINK_PATH\'); ?>?element=");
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
