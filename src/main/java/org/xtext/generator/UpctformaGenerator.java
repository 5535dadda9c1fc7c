/*
 * Builds the HTML page of one content unit taken from the resource's first root object, then
 * writes a sitemap and an objectives.json beside it. The message locale is set first, every
 * section then gets its generated id, and each section is generated into one shared Output. That
 * Output's navigation list, body, objectives and related-units data are then spliced into the page
 * template. The page and sitemap file names depend on the unit type, and the Orchestrator picks
 * the sitemap and objectives renderers for this unit.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.ResourceHelper;
import org.xtext.upctforma.generator.Orchestrator;
import org.xtext.upctforma.generator.Orchestrator.Renderers;
import org.xtext.upctforma.generator.components.html.creativecommons.HTMLCreativeCommons;

import zentavia.ContentDefinition;
import zentavia.ContentUnit;
import zentavia.UnitType;

/**
 * Generates the unit's page: index.php (unit type 0), game.html (type 3) or index.html.
 */
public class UpctformaGenerator extends AbstractGenerator {

	@Override
	public void doGenerate(final Resource resource, final IFileSystemAccess2 fsa, final IGeneratorContext context) {
		// Assumes the resource holds a ContentDefinition as its first root; an empty resource
		// fails here with an index error.
		final ContentUnit unit = ((ContentDefinition) resource.getContents().get(0)).getUnit();
		final Integer type = Integer.valueOf(unit.getType().getValue());
		final String language = unit.getLanguage().toUpperCase();
		// Only these four languages get their own locale, with the country equal to the language
		// code, so es gives es_ES; any other language falls back to English of Ireland. i18n is
		// static, so this locale holds for every later message.
		if (Objects.equal(language, "FR") || Objects.equal(language, "ES") || Objects.equal(language, "EL") || Objects.equal(language, "LT")) {
			i18n.setLocale(language, language);
		} else {
			i18n.setLocale("EN", "IE");
		}
		// Ids are assigned in a separate pass before any section is generated, so a text that
		// links to a later section by name (StringHelper.parse) already finds its id s0, s1, ...
		for (int i = 0; i < unit.getSections().size(); i++) {
			unit.getSections().get(i).setGenerated_id("s" + i);
		}
		final Output out = new Output();
		for (int i = 0; i < unit.getSections().size(); i++) {
			new ElementSection().generate(unit.getSections().get(i), out, Integer.valueOf(i), type, unit.getLanguage(), 2);
		}
		final String title = HTMLHelper.sanitizeString(unit.getTitle());
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<!DOCTYPE html>");
		_builder.newLine();
		_builder.append("<html lang=\"" + unit.getLanguage().toLowerCase() + "\">");
		_builder.newLineIfNotEmpty();
		_builder.append("<head>");
		_builder.newLine();
		_builder.append("  <meta charset=\"utf-8\">");
		_builder.newLine();
		_builder.append("  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
		_builder.newLine();
		_builder.append("  <title>" + title + "</title>");
		_builder.newLineIfNotEmpty();
		for (final String css : new String[] { "bootstrap.min.css", "fontawesome.min.css", "upctforma.css" }) {
			_builder.append("  <link rel=\"stylesheet\" href=\"" + ResourceHelper.cdnResource(type, "{{version}}/css/" + css) + "\">");
			_builder.newLineIfNotEmpty();
		}
		_builder.append("</head>");
		_builder.newLine();
		_builder.append("<body>");
		_builder.newLine();
		_builder.append("<header class=\"container\"><h1>" + title + "</h1></header>");
		_builder.newLineIfNotEmpty();
		_builder.append("<nav class=\"container\"><ul>");
		_builder.newLine();
		_builder.append(out.getStrMap());
		_builder.append("</ul></nav>");
		_builder.newLine();
		_builder.append("<main>");
		_builder.newLine();
		_builder.append(out.getStrElement());
		_builder.append("</main>");
		_builder.newLine();
		_builder.append("<footer class=\"container\">");
		_builder.newLine();
		_builder.append(HTMLCreativeCommons.render(unit));
		_builder.append("</footer>");
		_builder.newLine();
		_builder.append("<script>");
		_builder.newLine();
		// Each objective entry is appended with a leading comma, so stripping only the first comma
		// gives a valid array: ,"a","b" becomes "a","b"; with no objectives the array is empty.
		_builder.append("  var objectives = [" + out.getStrProgesoObj().replaceFirst("^,", "") + "];");
		_builder.newLineIfNotEmpty();
		// When nothing set the related-units data, the script variable is the JavaScript literal
		// null.
		_builder.append("  var relatedUnits = " + (out.getRelatedUnits() == null ? "null" : out.getRelatedUnits()) + ";");
		_builder.newLineIfNotEmpty();
		_builder.append("</script>");
		_builder.newLine();
		for (final String js : new String[] { "bootstrap.bundle.min.js", "upctforma.js" }) {
			_builder.append("<script src=\"" + ResourceHelper.cdnResource(type, "{{version}}/js/" + js) + "\"></script>");
			_builder.newLineIfNotEmpty();
		}
		_builder.append("</body>");
		_builder.newLine();
		_builder.append("</html>");
		_builder.newLine();
		final String page = (type.intValue() == UnitType.PHP_VALUE) ? "index.php" : ((type.intValue() == UnitType.GAME_VALUE) ? "game.html" : "index.html");
		fsa.generateFile(page, _builder);

		// The sitemap and the objectives manifest, once the sections and widgets have their generated_id
		Orchestrator.init(unit);
		fsa.generateFile((type.intValue() == UnitType.PHP_VALUE) ? "sitemap.php" : "sitemap.html", Orchestrator.getRenderer(Renderers.Sitemap).render(unit));
		fsa.generateFile("objectives.json", Orchestrator.getRenderer(Renderers.Objectives).render(unit));
	}
}
