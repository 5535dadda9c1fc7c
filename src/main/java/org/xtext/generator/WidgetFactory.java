/*
 * Turns one model element into generated output by choosing the generator for its type and passing
 * every argument on unchanged. A PlaceHolder is first replaced by the element at position in args,
 * and tipo records whether the element came that way (2) or directly (1). Rows, columns, texts and
 * images have their own generators. Videos and widgets get their generated id here, and only seven
 * widget type names have a generator; any other element gives null.
 */
package org.xtext.generator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

import zentavia.Column;
import zentavia.ContentElement;
import zentavia.Image;
import zentavia.PlaceHolder;
import zentavia.Row;
import zentavia.Text;
import zentavia.Video;
import zentavia.Widget;

/**
 * Dispatches each element of a unit to its generator. A template PlaceHolder stands for
 * args.get(position), the element given in the row's UseTemplate: the generators are then
 * called with tipo 2 (1 for an element given directly).
 */
public class WidgetFactory {

	public static Object getElement(final Output out, final List<ContentElement> args, final int position,
			final EObject element, final String id, final String title, final Integer unitType,
			final String origin, final int headingLevel) {
		EObject content = element;
		Integer tipo = Integer.valueOf(1);
		if (element instanceof PlaceHolder) {
			// args must hold an element at position; a shorter list throws an index error.
			content = args.get(position);
			tipo = Integer.valueOf(2);
		}
		if (content instanceof Row) {
			return new ElementRow().generate((Row) content, out, id, title, args, position, tipo, unitType, origin, headingLevel);
		}
		if (content instanceof Column) {
			return new ElementColumn().generate((Column) content, out, id, title, args, position, tipo, unitType, origin, headingLevel);
		}
		if (content instanceof Text) {
			return new ElementText().generate((Text) content, out, id, title, args, position, tipo, unitType, origin, headingLevel);
		}
		if (content instanceof Image) {
			return new ElementImage().generate((Image) content, out, id, title, args, position, tipo, unitType, origin, headingLevel);
		}
		// A video gets the id its sitemap link uses but produces no output here, so the result is
		// null.
		if (content instanceof Video) {
			((Video) content).setGenerated_id(id);
			return null;
		}
		if (!(content instanceof Widget)) {
			return null;
		}
		final Widget widget = (Widget) content;
		// The id is set before the switch, so even a widget whose type has no generator keeps the
		// id the sitemap links to.
		widget.setGenerated_id(id);
		ContentGeneration<Widget> generator = null;
		switch (widget.getWidgettype().getName()) {
			case "ContainerAudioTerm":
				generator = new WidgetAudioTerm();
				break;
			case "Callout":
				generator = new WidgetCallout();
				break;
			case "HorizontalTabs":
				generator = new WidgetHorizontalTabs();
				break;
			case "ImageSound":
				generator = new WidgetImageSound();
				break;
			case "RelatedUnits":
				generator = new WidgetRelatedUnits();
				break;
			case "Schema":
				generator = new WidgetSchema();
				break;
			case "VerticalAccordion":
				generator = new WidgetVerticalAccordion();
				break;
			default:
				return null;
		}
		return generator.generate(widget, out, id, title, args, position, tipo, unitType, origin, headingLevel);
	}
}
