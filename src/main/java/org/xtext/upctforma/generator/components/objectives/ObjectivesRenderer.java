/*
 * Produces the entries of a JavaScript array listing the objectives of a content unit. renderRoot
 * opens the array with an "objetivos" header and collects the output of rendering each section.
 * renderSection renders every content element nested in a section, and each widget or video
 * override answers with one or more quoted ids built by renderObjective. Results are joined with
 * commas at each level, and empty results are dropped so no stray commas appear. Widgets with list
 * content emit one id per list item by suffixing the item index to the widget's generated id.
 */
package org.xtext.upctforma.generator.components.objectives;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.xtext.generator.helpers.ModelHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import zentavia.ContentElement;
import zentavia.ContentUnit;
import zentavia.ListValue;
import zentavia.Section;
import zentavia.Video;
import zentavia.Widget;

/**
 * Renders the objectives manifest
 */
@SuppressWarnings("all")
public class ObjectivesRenderer extends NoopRenderer {
  /**
   * Wrap the objective with quotes for JS array syntax
   */
  protected CharSequence renderObjective(final String id) {
    // Example: id "w7" gives "objetivow7" together with its surrounding double quotes, ready to
    // stand as one element of a JS array.
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"objetivo");
    _builder.append(id);
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * Create unique id for animations
   */
  @Override
  public CharSequence renderAnimation(final Widget wg) {
    // Animation widgets contribute one objective keyed by their generated id, the single-id form
    // used by most overrides below.
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for animations
   */
  @Override
  public CharSequence renderAnimationInOut(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for button text
   */
  @Override
  public CharSequence renderButtonText(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      // Assumes the first widget element is a ListValue; an empty element list or a different
      // element type makes this throw rather than render nothing.
      final ContentElement content = wg.getWidgetelements().get(0);
      final ListValue items = ((ListValue) content);
      // Builds the indexes 0 to n-1, where n is the number of list values, counted by unwrapping
      // the list into an array.
      final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(items.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      boolean _hasElements = false;
      // tail skips index 0, so the first item gets no objective: three items give ids ending in 1
      // and 2, and a single item gives empty text that the section level drops.
      for(final Integer i : IterableExtensions.<Integer>tail(positions)) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          // appendImmediate puts the comma directly after the previous id, and the flag keeps a
          // comma from preceding the first one.
          _builder.appendImmediate(",", "");
        }
        String _generated_id = wg.getGenerated_id();
        // The index is appended straight onto the generated id, so widget "w2" with index 1 yields
        // "objetivow21".
        String _plus = (_generated_id + i);
        final CharSequence objective = this.renderObjective(_plus);
        _builder.append(objective);
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Create unique id for choose option
   */
  @Override
  public CharSequence renderChooseOption(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for container term
   */
  @Override
  public CharSequence renderContainerAudioTerm(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ContentElement content = wg.getWidgetelements().get(0);
      final ListValue items = ((ListValue) content);
      final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(items.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      boolean _hasElements = false;
      // Unlike renderButtonText, every index including 0 is used, so three items give ids ending
      // in 0, 1 and 2.
      for(final Integer i : positions) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(",", "");
        }
        String _generated_id = wg.getGenerated_id();
        String _plus = (_generated_id + i);
        final CharSequence objective = this.renderObjective(_plus);
        _builder.append(objective);
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Render test interactive element
   */
  @Override
  public CharSequence renderContainerTest(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Render truefalse interactive element
   */
  @Override
  public CharSequence renderContainerTrueFalse(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for correct word
   */
  @Override
  public CharSequence renderCorrectWord(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for couples
   */
  @Override
  public CharSequence renderCouples(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for hangman
   */
  @Override
  public CharSequence renderHangman(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for tabs
   */
  @Override
  public CharSequence renderHorizontalTabs(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ContentElement content = wg.getWidgetelements().get(0);
      final ListValue items = ((ListValue) content);
      final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(items.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      boolean _hasElements = false;
      // Skips index 0 like renderButtonText, so n tabs yield n-1 ids and the first tab has none.
      for(final Integer i : IterableExtensions.<Integer>tail(positions)) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(",", "");
        }
        String _generated_id = wg.getGenerated_id();
        String _plus = (_generated_id + i);
        final CharSequence objective = this.renderObjective(_plus);
        _builder.append(objective);
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Create unique id for image sound
   */
  @Override
  public CharSequence renderImageSound(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for image with text over
   */
  @Override
  public CharSequence renderImageTextOver(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for image with text right
   */
  @Override
  public CharSequence renderImageTextRight(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for columns
   */
  @Override
  public CharSequence renderMatchColumns(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for missing word
   */
  @Override
  public CharSequence renderMissingWords(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for modal button
   */
  @Override
  public CharSequence renderModalButton(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for puzzle
   */
  @Override
  public CharSequence renderPuzzle(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create a list of JS objectives
   */
  @Override
  public CharSequence renderRoot(final ContentUnit cu) {
    CharSequence _xblockexpression = null;
    {
      // Only visible sections count when deciding whether the unit has any content.
      final Functions.Function1<Section, Boolean> _function = (Section s) -> {
        return Boolean.valueOf((!s.isHide()));
      };
      int _length = ((Object[])Conversions.unwrapArray(IterableExtensions.<Section>filter(cu.getSections(), _function), Object.class)).length;
      // With no visible sections, the array holds just the header string.
      boolean _equals = (_length == 0);
      if (_equals) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("[\"objetivos\"]");
        return _builder;
      }
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("[\"objetivos\",");
      // Hidden sections are mapped too; renderSection returns empty text for them, and the length
      // filter below removes empty results.
      final Functions.Function1<Section, CharSequence> _function_1 = (Section s) -> {
        return this.render(s);
      };
      final Functions.Function1<CharSequence, Boolean> _function_2 = (CharSequence txt) -> {
        int _length_1 = txt.length();
        return Boolean.valueOf((_length_1 > 0));
      };
      // Example: two visible sections rendering as "objetivow1","section" and "section" give
      // ["objetivos","objetivow1","section","section"].
      String _join = IterableExtensions.join(IterableExtensions.<CharSequence>filter(ListExtensions.<Section, CharSequence>map(cu.getSections(), _function_1), _function_2), ",");
      _builder_1.append(_join);
      _builder_1.append("]");
      _xblockexpression = _builder_1;
    }
    return _xblockexpression;
  }
  
  /**
   * Create unique id for roulette
   */
  @Override
  public CharSequence renderRoulette(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for schema
   */
  @Override
  public CharSequence renderSchema(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Always sets 'section' as objective value
   */
  @Override
  public CharSequence renderSection(final Section s) {
    boolean _isHide = s.isHide();
    // A hidden section contributes nothing, not even the section marker.
    if (_isHide) {
      StringConcatenation _builder = new StringConcatenation();
      return _builder;
    }
    // Elements for which ModelHelper.isInQuestionContainer is true are skipped, so only the
    // remaining elements are rendered here.
    final Functions.Function1<ContentElement, Boolean> _function = (ContentElement ce) -> {
      return Boolean.valueOf((!ModelHelper.isInQuestionContainer(ce)));
    };
    final Functions.Function1<ContentElement, CharSequence> _function_1 = (ContentElement ce) -> {
      return this.render(ce);
    };
    final Functions.Function1<CharSequence, Boolean> _function_2 = (CharSequence obj) -> {
      return Boolean.valueOf(((obj != null) && (obj.length() > 0)));
    };
    // getAllContentsOfType walks every nested ContentElement of the section, not only direct
    // children; each is rendered, null or empty results are dropped, and the rest are collected
    // into a list that can be appended to.
    final List<CharSequence> objectives = IterableExtensions.<CharSequence>toList(IterableExtensions.<CharSequence>filter(IterableExtensions.<ContentElement, CharSequence>map(IterableExtensions.<ContentElement>filter(EcoreUtil2.<ContentElement>getAllContentsOfType(s, ContentElement.class), _function), _function_1), _function_2));
    // Added last so it closes the section's run of objectives; a visible section with no
    // objectives still yields just "section" in quotes.
    objectives.add("\"section\"");
    return IterableExtensions.join(objectives, ",");
  }
  
  /**
   * Create unique id for sentence order
   */
  @Override
  public CharSequence renderSentenceOrder(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for textual drag and drop
   */
  @Override
  public CharSequence renderTextualDragAndDrop(final Widget wg) {
    return this.renderObjective(wg.getGenerated_id());
  }
  
  /**
   * Create unique id for accordion tabs
   */
  @Override
  public CharSequence renderVerticalAccordion(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ContentElement content = wg.getWidgetelements().get(0);
      final ListValue items = ((ListValue) content);
      final List<Integer> positions = IntStream.range(0, ((Object[])Conversions.unwrapArray(items.getListvalues(), Object.class)).length).boxed().collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      boolean _hasElements = false;
      // Uses every index, so an accordion with n items yields n ids, whereas the horizontal tabs
      // yield n-1.
      for(final Integer i : positions) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(",", "");
        }
        String _generated_id = wg.getGenerated_id();
        String _plus = (_generated_id + i);
        final CharSequence objective = this.renderObjective(_plus);
        _builder.append(objective);
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
  
  /**
   * Create unique id for videos
   */
  @Override
  public CharSequence renderVideo(final Video video) {
    // Videos use the same single-id form as widgets, keyed by the video's own generated id.
    return this.renderObjective(video.getGenerated_id());
  }
}
