/*
 * Provides a visitor-style base: render looks at the element's runtime type and, for a widget, its
 * type name, then calls the matching hook, and every hook here returns an empty string. A subclass
 * overrides only the hooks for what it outputs and calls render again on children to walk the
 * tree. Unknown elements, widgets without a type name and names missing from the switch all give
 * an empty string.
 */
package org.xtext.upctforma.generator.components;

import org.eclipse.emf.ecore.EObject;

import zentavia.Column;
import zentavia.ContentUnit;
import zentavia.ListValue;
import zentavia.Row;
import zentavia.Section;
import zentavia.Video;
import zentavia.Widget;

/**
 * Base of the unit's renderers: dispatches each element to its render method, and renders nothing.
 * Subclasses override the elements they render.
 */
@SuppressWarnings("all")
public class NoopRenderer {
  /**
   * The first matching instanceof check wins, and a null element fails every check and falls
   * through to the empty string.
   */
  public CharSequence render(final EObject element) {
    if (element instanceof ContentUnit) {
      return this.renderRoot((ContentUnit) element);
    } else if (element instanceof Section) {
      return this.renderSection((Section) element);
    } else if (element instanceof Row) {
      return this.renderRow((Row) element);
    } else if (element instanceof Column) {
      return this.renderColumn((Column) element);
    } else if (element instanceof ListValue) {
      return this.renderListValue((ListValue) element);
    } else if (element instanceof Video) {
      return this.renderVideo((Video) element);
    } else if (element instanceof Widget) {
      // Widgets are told apart by their widget type name, not by Java class, so a name must match
      // a case exactly, letter case included, to reach its hook.
      final Widget wg = ((Widget) element);
      String _name = wg.getWidgettype().getName();
      // A switch on a null String throws, so this check sends widgets without a type name to the
      // empty result.
      if (_name != null) {
        switch (_name) {
          case "Animation":
            return this.renderAnimation(wg);
          case "AnimationInOut":
            return this.renderAnimationInOut(wg);
          case "ButtonText":
            return this.renderButtonText(wg);
          case "Callout":
            return this.renderCallout(wg);
          case "ChooseOption":
            return this.renderChooseOption(wg);
          case "ContainerAudioTerm":
            return this.renderContainerAudioTerm(wg);
          case "ContainerTest":
            return this.renderContainerTest(wg);
          case "ContainerTrueFalse":
            return this.renderContainerTrueFalse(wg);
          case "CorrectWord":
            return this.renderCorrectWord(wg);
          case "Couples":
            return this.renderCouples(wg);
          case "Hangman":
            return this.renderHangman(wg);
          case "HorizontalTabs":
            return this.renderHorizontalTabs(wg);
          case "ImageSound":
            return this.renderImageSound(wg);
          case "ImageTextOver":
            return this.renderImageTextOver(wg);
          case "ImageTextRight":
            return this.renderImageTextRight(wg);
          case "MatchColumns":
            return this.renderMatchColumns(wg);
          case "MissingWords":
            return this.renderMissingWords(wg);
          case "ModalButton":
            return this.renderModalButton(wg);
          case "Puzzle":
            return this.renderPuzzle(wg);
          case "Roulette":
            return this.renderRoulette(wg);
          case "Schema":
            return this.renderSchema(wg);
          case "SentenceOrder":
            return this.renderSentenceOrder(wg);
          case "TextualDragAndDrop":
            return this.renderTextualDragAndDrop(wg);
          case "VerticalAccordion":
            return this.renderVerticalAccordion(wg);
        }
      }
    }
    // Also reached by text and image elements, which have no hook of their own.
    return "";
  }

  /**
   * The Orchestrator's renderers are called with the unit itself, so this is the entry point that
   * overriding renderers start from.
   */
  public CharSequence renderRoot(final ContentUnit cu) {
    return "";
  }

  /**
   * Only called when a subclass's renderRoot passes its sections back to render.
   */
  public CharSequence renderSection(final Section s) {
    return "";
  }

  /**
   * Rows, columns and lists render nothing here either: renderers that list their contents override them
   * (the objectives walk every element of a section themselves)
   */
  public CharSequence renderRow(final Row row) {
    return "";
  }

  public CharSequence renderColumn(final Column column) {
    return "";
  }

  public CharSequence renderListValue(final ListValue list) {
    return "";
  }

  /**
   * Renderers that list videos override this; the sitemap links by the generated id that
   * WidgetFactory sets on a video.
   */
  public CharSequence renderVideo(final Video video) {
    return "";
  }

  /**
   * The widget hooks follow the names in the switch one for one; a new widget type needs both a
   * case and a hook here.
   */
  public CharSequence renderAnimation(final Widget wg) {
    return "";
  }

  public CharSequence renderAnimationInOut(final Widget wg) {
    return "";
  }

  public CharSequence renderButtonText(final Widget wg) {
    return "";
  }

  public CharSequence renderCallout(final Widget wg) {
    return "";
  }

  public CharSequence renderChooseOption(final Widget wg) {
    return "";
  }

  public CharSequence renderContainerAudioTerm(final Widget wg) {
    return "";
  }

  /**
   * ContainerTest and ContainerTrueFalse are the question containers that ModelHelper looks for
   * among an element's ancestors.
   */
  public CharSequence renderContainerTest(final Widget wg) {
    return "";
  }

  public CharSequence renderContainerTrueFalse(final Widget wg) {
    return "";
  }

  public CharSequence renderCorrectWord(final Widget wg) {
    return "";
  }

  public CharSequence renderCouples(final Widget wg) {
    return "";
  }

  public CharSequence renderHangman(final Widget wg) {
    return "";
  }

  public CharSequence renderHorizontalTabs(final Widget wg) {
    return "";
  }

  public CharSequence renderImageSound(final Widget wg) {
    return "";
  }

  public CharSequence renderImageTextOver(final Widget wg) {
    return "";
  }

  public CharSequence renderImageTextRight(final Widget wg) {
    return "";
  }

  public CharSequence renderMatchColumns(final Widget wg) {
    return "";
  }

  public CharSequence renderMissingWords(final Widget wg) {
    return "";
  }

  public CharSequence renderModalButton(final Widget wg) {
    return "";
  }

  public CharSequence renderPuzzle(final Widget wg) {
    return "";
  }

  public CharSequence renderRoulette(final Widget wg) {
    return "";
  }

  public CharSequence renderSchema(final Widget wg) {
    return "";
  }

  public CharSequence renderSentenceOrder(final Widget wg) {
    return "";
  }

  public CharSequence renderTextualDragAndDrop(final Widget wg) {
    return "";
  }

  public CharSequence renderVerticalAccordion(final Widget wg) {
    return "";
  }
}
