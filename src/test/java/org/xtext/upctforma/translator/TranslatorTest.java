/*
 * Tests the JSON side of the translator. Single rules from RuleSet are run on small JSON texts and
 * checked by the fragments they emit. A whole JSON unit is translated into a model file that must
 * parse and validate. A rule from a second RuleSet builds a Section object directly.
 */
package org.xtext.upctforma.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.google.inject.Injector;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.generator.i18n;
import org.xtext.upctforma.translator.json.JSONTranslator;
import org.xtext.zentavia.translator.json.rules.RuleSet;

import zentavia.ContentDefinition;
import zentavia.Section;
import zentavia.Text;

public class TranslatorTest {

	@org.junit.Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String translate(String rule, String json) {
		// JsonParser.parseString reads leniently, which lets the test JSON use single quotes.
		return RuleSet.rule(rule).translate(JsonParser.parseString(json));
	}

	private static List<String> widths(String dsl) {
		List<String> result = new ArrayList<>();
		// Collects every width value in order of appearance, so a layout's column widths can be
		// compared as a list.
		Matcher m = Pattern.compile("width '(\\d+)'").matcher(dsl);
		while (m.find())
			result.add(m.group(1));
		return result;
	}

	/** A JSON unit with every rule that RuleSet registers becomes a .zentavia model that parses and validates. */
	@Test
	public void jsonUnitTranslatesToAValidModel() throws Exception {
		File json = tmp.newFile("unit.json");
		// The resource is copied over the empty temporary file, and the translator is expected to
		// write unit.zentavia beside it and return that path.
		Files.copy(getClass().getResourceAsStream("/unit.json"), json.toPath(), StandardCopyOption.REPLACE_EXISTING);
		String path = JSONTranslator.translate(json.getPath());
		assertEquals(new File(tmp.getRoot(), "unit.zentavia").getPath(), path);

		Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Resource resource = injector.getInstance(XtextResourceSet.class).getResource(URI.createFileURI(path), true);
		List<Issue> issues = injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
		assertEquals(new ArrayList<Issue>(), issues);

		ContentDefinition cd = (ContentDefinition) resource.getContents().get(0);
		assertEquals(2, cd.getUnit().getSections().size());
		Section first = cd.getUnit().getSections().get(0);
		assertEquals("L'intro", first.getTitle());
		List<String> texts = new ArrayList<>();
		for (Text t : EcoreUtil2.getAllContentsOfType(first, Text.class))
			texts.add(t.getHtml());
		// In the Java source the doubled backslashes stand for single ones, so a plain backslash
		// and a LaTeX fraction must survive translation and parsing unchanged.
		assertTrue(texts.toString(), texts.contains("<p>it's a \\ test</p>") && texts.contains("\\[\\frac{1}{2}\\]"));
	}

	@Test
	public void videoUrls() {
		String video = "{'params': {'name': 'v'}, 'data': {'videourl': '%s', 'defaultCaptions': '1'}}";
		// A youtu.be link with t=42 becomes an embed URL starting at 42 seconds, and a watch link
		// without a time starts at 0. A URL from another host with a v parameter keeps only that
		// parameter's value.
		assertTrue(translate("Video", String.format(video, "https://youtu.be/abcdefghijk?t=42"))
				.contains("id 'https://www.youtube.com/embed/abcdefghijk?start=42'"));
		assertTrue(translate("Video", String.format(video, "https://www.youtube.com/watch?v=abcdefghijk"))
				.contains("id 'https://www.youtube.com/embed/abcdefghijk?start=0'"));
		assertTrue(translate("Video", String.format(video, "https://media-repo.example?v=abc")).contains("id 'abc'"));
		String plain = translate("InteractiveVideo", String.format(video, "https://x.org/v.mp4"));
		// The interactive video keeps the URL as its id, and the string '1' for defaultCaptions
		// comes out as the number 1.
		assertTrue(plain, plain.contains("id 'https://x.org/v.mp4'") && plain.contains("defaultCaptions 1"));
	}

	@Test
	public void textStylesAndMissingOptionalFields() {
		String block = "{'data': {'text': 't', 'style': '%s'}}";
		assertTrue(translate("TextBlock", String.format(block, "note")).contains(", style Note"));
		assertTrue(translate("TextBlock", String.format(block, "attention")).contains(", style Attention"));
		assertTrue(translate("TextBlock", String.format(block, "more")).contains(", style More"));
		// Lowercase style names map to capitalized styles, and a missing style falls back to
		// Default.
		assertTrue(translate("TextBlock", "{'data': {'text': 't'}}").contains(", style Default"));

		String sound = translate("ImageAndSoundContainerItem", "{'data': {'text': 't', 'image': 'i.png'}}");
		assertTrue(sound, sound.contains("sound: Text{ html '' }") && sound.contains("textTracks: Text{ html '' }"));
		// Missing audio and tracks leave empty texts. When both audio and audioblob are present,
		// the blob value becomes the sound.
		assertTrue(translate("ImageAndSoundContainerItem", "{'data': {'image': 'i.png', 'audio': 'a.mp3', 'audioblob': 'b'}}")
				.contains("sound: Text{ html 'b' }"));
	}

	@Test
	public void questionsWithNoAnswerMarkedCorrect() {
		String answers = "'answers': [{'text': '1', 'correct': false}, {'text': '2', 'correct': false}, {'text': '3', 'correct': false}, {'text': '4', 'correct': false}]";
		// With all four answers false, both question rules emit 0 as the correct answer.
		assertTrue(translate("SimpleQuestion", "{'data': {'question': 'q', 'feedback': {'positive': 'y', 'negative': 'n'}, " + answers + "}}")
				.contains("correct: Int{ 0 }"));
		assertTrue(translate("ChooseOption", "{'params': {'name': 'co', 'help': 'h'}, 'data': {'question': 'q', 'image': 'i.png', " + answers + "}}")
				.contains("correct: Int{ 0 }"));
	}

	@Test
	public void rootSetsTheUnitLanguageWithEnglishAsFallback() {
		// Translating a Root also switches the language of the i18n messages, global state that
		// the later lines read, so their order matters. es gives Spanish and fr French, while de
		// falls back to English with country IE.
		assertTrue(translate("Root", "{'language': 'es', 'sections': []}").contains(" ES "));
		assertEquals("Verdadero", i18n.getMessage("TextTrue"));
		translate("Root", "{'language': 'fr', 'sections': []}");
		assertEquals("Vrai", i18n.getMessage("TextTrue"));
		translate("Root", "{'language': 'de', 'sections': []}");
		assertEquals("True", i18n.getMessage("TextTrue"));
		assertEquals("IE", i18n.getCountry());
	}

	@Test
	public void columnLayoutWidths() {
		String col = "{'widget': 'ColumnItem', 'data': []}";
		// As the expected lists show, TwoColumnsLayout gives the first column the given width and
		// the second the rest of twelve, 8 and 4 here. The other two layouts split evenly: 4 each
		// for three columns and 3 each for four.
		assertEquals(List.of("8", "4"), widths(translate("TwoColumnsLayout", "{'params': {'firstColumnWidth': 8}, 'data': [" + col + "," + col + "]}")));
		assertEquals(List.of("4", "4", "4"), widths(translate("ColumnLayout", "{'data': [" + col + "," + col + "," + col + "]}")));
		assertEquals(List.of("3", "3", "3", "3"), widths(translate("FourColumnsLayout", "{'data': [" + col + "," + col + "," + col + "," + col + "]}")));
	}

	@Test
	public void jsonSectionTranslatesToASection() {
		// This RuleSet, from the jsontomodel package, returns model objects. bookmark becomes the
		// name, name becomes the title, hidden sets hide, and an empty data array leaves no rows.
		Section section = (Section) org.xtext.upctforma.translator.jsontomodel.rules.RuleSet.rule("Section")
				.translate(JsonParser.parseString("{'name': 'Title', 'bookmark': 'b1', 'hidden': true, 'data': []}"));
		assertEquals("b1", section.getName());
		assertEquals("Title", section.getTitle());
		assertTrue(section.isHide() && section.getRows().isEmpty());
	}
}
