/*
 * Maps each widget name that may appear in the JSON model to the rule that turns it into text, and
 * offers the translation entry point. The map is built once in a static initializer and cannot be
 * changed afterwards. Each name holds one rule instance that every lookup shares. Rules such as
 * RuleTest call rule(name) to hand nested JSON elements to the matching rule. A whole model is
 * translated by sending it to the rule under "Root".
 */
package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * All rules together.
 * 
 */
@SuppressWarnings("all")
public class RuleSet {
  /**
   * Keys are the exact widget strings expected in the JSON, spelled as given here, for example
   * "AcordionContainer"; the three question keys "SimpleQuestion", "MultipleQuestion" and
   * "TrueFalseQuestion" are looked up by RuleTest for each quiz entry, and any other widget string
   * has no rule.
   */
  private static Map<String, Rule> rules = Collections.<String, Rule>unmodifiableMap(CollectionLiterals.<String, Rule>newHashMap(Pair.<String, Rule>of("Root", new RuleRoot()), Pair.<String, Rule>of("AcordionContainer", new RuleAccordion()), Pair.<String, Rule>of("AccordionItem", new RuleAccordionItem()), Pair.<String, Rule>of("Animation", new RuleAnimation()), Pair.<String, Rule>of("AnimationContainer", new RuleAnimationInOut()), Pair.<String, Rule>of("AudioTermContainer", new RuleAudioTerm()), Pair.<String, Rule>of("AudioTermItem", new RuleAudioTermItem()), Pair.<String, Rule>of("BasicImage", new RuleBasicImage()), Pair.<String, Rule>of("BasicText", new RuleBasicText()), Pair.<String, Rule>of("Blockquote", new RuleBlockquote()), Pair.<String, Rule>of("ButtonTextContainer", new RuleButtonText()), Pair.<String, Rule>of("ButtonTextItem", new RuleButtonTextItem()), Pair.<String, Rule>of("ChooseOption", new RuleChooseOption()), Pair.<String, Rule>of("ColumnItem", new RuleColumnItem()), Pair.<String, Rule>of("ColumnLayout", new RuleColumnLayout()), Pair.<String, Rule>of("CorrectWord", new RuleCorrectWord()), Pair.<String, Rule>of("CorrectWordItem", new RuleCorrectWordItem()), Pair.<String, Rule>of("CouplesContainer", new RuleCouples()), Pair.<String, Rule>of("CouplesContainerCoupleItem", new RuleCouplesItem()), Pair.<String, Rule>of("DragdropContainer", new RuleDragDrop()), Pair.<String, Rule>of("DragdropItem", new RuleDragDropItem()), Pair.<String, Rule>of("FourColumnsLayout", new RuleFourColumnsLayout()), Pair.<String, Rule>of("GuessWord", new RuleGuessWord()), Pair.<String, Rule>of("HTMLText", new RuleHTMLText()), Pair.<String, Rule>of("Image", new RuleImage()), Pair.<String, Rule>of("ImageAndSoundContainer", new RuleImageAndSound()), Pair.<String, Rule>of("ImageAndSoundContainerItem", new RuleImageAndSoundItem()), Pair.<String, Rule>of("ImageAndText", new RuleImageAndText()), Pair.<String, Rule>of("InteractiveVideo", new RuleInteractiveVideo()), Pair.<String, Rule>of("LatexFormula", new RuleLatexFormula()), Pair.<String, Rule>of("MissingWords", new RuleMissingWords()), Pair.<String, Rule>of("MissingWordsItem", new RuleMissingWordsItem()), Pair.<String, Rule>of("Modal", new RuleModal()), Pair.<String, Rule>of("Piece", new RulePiece()), Pair.<String, Rule>of("Puzzle", new RulePuzzle()), Pair.<String, Rule>of("Row", new RuleRow()), Pair.<String, Rule>of("SchemaContainer", new RuleSchema()), Pair.<String, Rule>of("Section", new RuleSection()), Pair.<String, Rule>of("SentenceOrderContainer", new RuleSentenceOrder()), Pair.<String, Rule>of("SentenceOrderItem", new RuleSentenceOrderItem()), Pair.<String, Rule>of("SimpleImage", new RuleSimpleImage()), Pair.<String, Rule>of("TabContent", new RuleTabContent()), Pair.<String, Rule>of("Table", new RuleTable()), Pair.<String, Rule>of("TabsContainer", new RuleTabs()), Pair.<String, Rule>of("TermClassification", new RuleTermClassification()), Pair.<String, Rule>of("TermClassificationItem", new RuleTermClassificationItem()), Pair.<String, Rule>of("Test", new RuleTest()), Pair.<String, Rule>of("SimpleQuestion", new RuleTestSimpleItem()), Pair.<String, Rule>of("MultipleQuestion", new RuleTestMultipleItem()), Pair.<String, Rule>of("TrueFalseQuestion", new RuleTestTrueFalseItem()), Pair.<String, Rule>of("TextBlock", new RuleTextblock()), Pair.<String, Rule>of("Callout", new RuleCallout()), Pair.<String, Rule>of("ThreeColumnsLayout", new RuleThreeColumnsLayout()), Pair.<String, Rule>of("TrueFalseContainer", new RuleTrueFalse()), Pair.<String, Rule>of("TrueFalseContainerItem", new RuleTrueFalseItem()), Pair.<String, Rule>of("TwoColumnsLayout", new RuleTwoColumnsLayout()), Pair.<String, Rule>of("Video", new RuleVideo()), Pair.<String, Rule>of("RelatedUnitsContainer", new RuleRelatedUnits()), Pair.<String, Rule>of("RelatedUnitsAssociation", new RuleRelatedUnitsAssociation()), Pair.<String, Rule>of("RelatedUnitsItem", new RuleRelatedUnitsItem())));
  
  /**
   * Returns the shared rule for the given name, or null when the name is not a key (Map.get), so a
   * caller that calls translate on the result directly fails with a NullPointerException for an
   * unknown widget.
   */
  public static Rule rule(final String name) {
    return RuleSet.rules.get(name);
  }
  
  /**
   * Looks up the rule under "Root" on every call and gives it the whole model, so the result is
   * whatever that rule produces for the top-level JSON element.
   */
  public static String translate(final JsonElement model) {
    // "Root" is always in the unmodifiable map, so this lookup is not null.
    Rule _get = RuleSet.rules.get("Root");
    return _get.translate(model);
  }
}
