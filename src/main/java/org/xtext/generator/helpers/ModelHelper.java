package org.xtext.generator.helpers;

import com.google.common.base.Objects;

import org.eclipse.emf.ecore.EObject;

import zentavia.ContentElement;
import zentavia.Widget;

/**
 * Queries on the unit's model
 */
@SuppressWarnings("all")
public class ModelHelper {
  /**
   * Whether the element lies inside a widget that holds questions (a test or a true/false container)
   */
  public static boolean isInQuestionContainer(final ContentElement element) {
    // Starts at the parent, so a widget element is not tested against itself, and walks up to the
    // root. Each widget met on the way must have a widget type.
    EObject container = element.eContainer();
    while ((container != null)) {
      if ((container instanceof Widget)) {
        final String name = ((Widget) container).getWidgettype().getName();
        if ((Objects.equal(name, "ContainerTest") || Objects.equal(name, "ContainerTrueFalse"))) {
          return true;
        }
      }
      container = container.eContainer();
    }
    return false;
  }
}
