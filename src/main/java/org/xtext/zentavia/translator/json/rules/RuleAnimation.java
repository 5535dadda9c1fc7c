package org.xtext.zentavia.translator.json.rules;

/**
 * Translates an animation (a Animation widget of a PuzzleContainer) defined in the json input.
 */
@SuppressWarnings("all")
public class RuleAnimation extends RulePuzzle {
  public final static String NAME = "Animation";
  
  @Override
  protected String widgetType() {
    // The widget type this subclass supplies to RulePuzzle.
    return "Animation";
  }
}
