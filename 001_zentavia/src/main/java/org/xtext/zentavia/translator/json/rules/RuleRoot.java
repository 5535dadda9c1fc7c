package org.xtext.zentavia.translator.json.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.i18n;

/**
 * Translates the root section of the provided model.
 */
@SuppressWarnings("all")
public class RuleRoot extends Rule {
  public final static String NAME = "Root";
  
  @Override
  public String translate(final JsonElement model) {
    String result = null;
    JsonObject obj = model.getAsJsonObject();
    final String name = "UD";
    final String mode = RuleRoot.<String>asSafeString(obj.get("mode"));
    final String title = RuleRoot.<String>asSafeString(obj.get("title"));
    final String user = RuleRoot.<String>asSafeString(obj.get("user"));
    final String lang = RuleRoot.<String>asSafeString(obj.get("language")).toUpperCase();
    final String email = RuleRoot.<String>asSafeString(obj.get("email"));
    final String license = RuleRoot.<String>asSafeString(obj.get("license"));
    final String institution = RuleRoot.<String>asSafeString(obj.get("institution"));
    final String theme = RuleRoot.<String>asSafeString(obj.get("theme"));
    final String resourceId = RuleRoot.<String>asSafeString(obj.get("resourceId"));
    final String analytics = RuleRoot.<String>asSafeString(obj.get("analytics"));
    boolean _tripleNotEquals = (lang != null);
    if (_tripleNotEquals) {
      final String code = lang;
      switch (code.hashCode()) {
        case 2215:
          if (code.equals("EL")) {
            i18n.setLocale("EL", "EL");
          } else {
            i18n.setLocale("EN", "IE");
          }
          break;
        case 2222:
          if (code.equals("ES")) {
            i18n.setLocale("ES", "ES");
          } else {
            i18n.setLocale("EN", "IE");
          }
          break;
        case 2252:
          if (code.equals("FR")) {
            i18n.setLocale("FR", "FR");
          } else {
            i18n.setLocale("EN", "IE");
          }
          break;
        case 2440:
          if (code.equals("LT")) {
            i18n.setLocale("LT", "LT");
          } else {
            i18n.setLocale("EN", "IE");
          }
          break;
        default:
          i18n.setLocale("EN", "IE");
          break;
      }
    } else {
      i18n.setLocale("EN", "IE");
    }
    final Functions.Function1<JsonElement, String> _function = (JsonElement section) -> {
      return RuleSet.rule("Section").translate(section);
    };
    final String content = IterableExtensions.join(IterableExtensions.<JsonElement, String>map(obj.getAsJsonArray("sections"), _function), ",");
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ContentDefinition \'");
    _builder.append("UD");
    _builder.append("\' { ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("package zentavia.");
    _builder.append("UD", "    ");
    _builder.append(";  ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("types { ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TextType, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("VideoType, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ImageType, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("GameType, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("IntType, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("Any, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("Tab{ name: TextType, content: ContentGroup }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("DragAndDrop{ name: ImageType, content: ImageType, solution: ImageType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("DragAndDropTextual{ term: TextType, definition: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ContentGroup { list_of Any }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TabList { list_of Tab}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ImageList{list_of ImageType}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("DragAndDropList{list_of DragAndDrop}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TextualDragAndDropList{list_of DragAndDropTextual}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ImageTextOver{ ImageType, TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ImageTextRight{ ImageType, TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget VerticalAccordion{ TabList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget HorizontalTabs{ TabList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("Animation{ awidht: TextType, background: ImageType, images: ImageList, aheight: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget AnimationInOut{ Animation }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget RectangleDragAndDrop{ DragAndDropList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget TextualDragAndDrop{ TextualDragAndDropList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("AudioTerm { URL : TextType, term: TextType, definition: TextType, textTracks: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("AudioTermList { list_of AudioTerm }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ContainerAudioTerm { AudioTermList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ResponseList{ list_of TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("Test { question: TextType, response: ResponseList, correct: IntType, positiveFeedback: TextType, negativeFeedback: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TestList { list_of Test }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ContainerTest { TestList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ChooseOptionRecord { questionText: TextType, questionImage: ImageType, response1: TextType, response2: TextType, response3: TextType, response4: TextType, correct: IntType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ChooseOption { ChooseOptionRecord }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ImageSoundRecord { contentText: TextType, contentImage: ImageType, sound: TextType, textTracks: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ImageSoundList { list_of ImageSoundRecord }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ImageSound { ImageSoundList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("CouplesRecord { contentText: TextType, contentImage: ImageType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("CouplesList { list_of CouplesRecord }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Couples { CouplesList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ListSchema { list_of ImageType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Schema { ListSchema }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ModalRecord { name: TextType, content: ContentGroup }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ModalButton { ModalRecord }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TrueFalse { question: TextType, correct: TextType, positiveFeedback: TextType, negativeFeedback: TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TrueFalseList { list_of TrueFalse }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ContainerTrueFalse { TrueFalseList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TextList { list_of TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ColumnRecord { heading: TextType, content: TextList}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ColumnsList { list_of ColumnRecord },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget MatchColumns { ColumnsList },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("PuzzlePiece {x: IntType,y: IntType,wdth: IntType,hght: IntType,altImg: TextType,altRec: TextType},");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("PuzzlePiecesContainer { list_of PuzzlePiece },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("PuzzleContainer { background: ImageType, pieces: PuzzlePiecesContainer },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Puzzle { PuzzleContainer },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Animation { PuzzleContainer },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("MissingSolutions { list_of TextType },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("MissingSentence {sentence: TextType, combinations: MissingSolutions },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("MissingSentencesList { list_of MissingSentence },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget MissingWords { MissingSentencesList },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("CorrectWordRecord { question: TextType, image: ImageType, answer: TextType },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("CorrectWordRecords { list_of CorrectWordRecord },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget CorrectWord {CorrectWordRecords},");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ButtonTextRecord { image: ImageType, text: TextType},");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ButtonTextList { list_of ButtonTextRecord },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget ButtonText { ButtonTextList },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("SentenceOrderWordList { list_of TextType },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("SentenceOrderSolutionList { list_of TextType },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("SentenceOrderRecord { solutions: SentenceOrderSolutionList, words: SentenceOrderWordList },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("SentenceOrderContainer { list_of SentenceOrderRecord },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget SentenceOrder { SentenceOrderContainer },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("HangmanRecord { question: TextType, solution: TextType, attempts: IntType },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Hangman { HangmanRecord },");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("RowElement { list_of TextType }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("RowList { list_of RowElement}, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ColumnsList { list_of TextType },   ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("TableRecord { columns: ColumnsList, rows: RowList }, ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("widget Table { TableRecord }");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Unit \'");
    _builder.append(title, "    ");
    _builder.append("\' \'");
    _builder.append(user, "    ");
    _builder.append("\' ");
    _builder.append(mode, "    ");
    _builder.append(" ");
    _builder.append(lang, "    ");
    _builder.append(" ");
    _builder.append(license, "    ");
    _builder.append(" \'");
    _builder.append(email, "    ");
    _builder.append("\' \'");
    _builder.append(institution, "    ");
    _builder.append("\' \'");
    _builder.append(theme, "    ");
    _builder.append("\' \'");
    _builder.append(resourceId, "    ");
    _builder.append("\' ");
    _builder.append(analytics, "    ");
    _builder.append(" { ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append(content, "        ");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("} ");
    _builder.newLine();
    _builder.append("}    ");
    _builder.newLine();
    result = _builder.toString();
    return result;
  }
}
