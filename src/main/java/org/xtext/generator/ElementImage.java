/*
 * Renders an image as an img tag inside an alignment div and passes the markup to Output in a
 * single call. RIGHT and CENTER alignment map to text classes, and anything else maps to
 * text-left. The src is a sanitized base64 data URL or a sanitized URI, depending on the unit
 * type. The image type can add an inline size style.
 */
package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;

import zentavia.ContentElement;
import zentavia.Image;
import zentavia.ImageAlign;
import zentavia.ImageType;
import zentavia.UnitType;

public class ElementImage implements ContentGeneration<Image> {
	
	@Override
	public Object generate(final Image img, final Output out,
			final String id, String title, final List<ContentElement> args,
			final int position, Integer tipo, final Integer tipo_unidad,
			final String origin, int headingLevel) 
	{
		String result = null;
		
		String text_align = null;
		
		ImageAlign _align = img.getAlign();
		// Objects.equal is null-safe, so an image with no alignment falls through to text-left.
		boolean _equals = Objects.equal(_align, ImageAlign.RIGHT);
		if (_equals) {
			text_align = "text-right";
		}
		else {
			ImageAlign _align_1 = img.getAlign();
			boolean _equals_1 = Objects.equal(_align_1, ImageAlign.CENTER);
			if (_equals_1) {
				text_align = "text-center";
			}
			else {
				text_align = "text-left";
			}
		}
				
		final String url;
		
		/* Render image as embedded BASE64 data (unit types 4 and 5) */
		if ( tipo_unidad == UnitType.LOCAL_VALUE || tipo_unidad == UnitType.LOCAL_BASE64_VALUE ) {
			url = org.xtext.generator.helpers.HTMLHelper.sanitizeBase64DataURL(img.getUrl());
		} 
		/* Render image as link */
		else {
			url = org.xtext.generator.helpers.HTMLHelper.sanitizeURI(img.getUrl());
		}
		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"");
		_builder.append(text_align);
		_builder.append("\">");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("<img loading=\"lazy\" src=\"");
		_builder.append(url, "    ");
		_builder.append("\" alt=\"");
		// The alt text goes through sanitizeString before it is written inside a double-quoted
		// attribute.
		final String altTxt = org.xtext.generator.helpers.HTMLHelper.sanitizeString(img.getAlt());
		_builder.append(altTxt, "    ");
		_builder.append("\" title=\"");
		final String titleTxt = org.xtext.generator.helpers.HTMLHelper.sanitizeString(img.getAlt());
		_builder.append(titleTxt, "    ");
		_builder.append("\" class=\"img-responsive\"");
		_builder.newLineIfNotEmpty();
		{
			ImageType _type = img.getType();
			// FIT stretches the image to the container width. CUSTOM writes the model's width and
			// height in pixels, so 300 and 200 give width:300px;height:200px. Any other type adds
			// no style and leaves sizing to img-responsive.
			boolean _equals_2 = Objects.equal(_type, ImageType.FIT);
			if (_equals_2) {
				_builder.append("    ");
				_builder.append("style=\"width:100%;\" ");
				_builder.newLine();
			} else {
				ImageType _type_1 = img.getType();
				boolean _equals_3 = Objects.equal(_type_1, ImageType.CUSTOM);
				if (_equals_3) {
					_builder.append("    ");
					_builder.append("style=\"width:");
					int _width = img.getWidth();
					_builder.append(_width, "    ");
					_builder.append("px;height:");
					int _height = img.getHeight();
					_builder.append(_height, "    ");
					_builder.append("px\"");
					_builder.newLineIfNotEmpty();
					_builder.append("\t\t      ");
				}
			}
		}
		// This closes the img tag whether or not a style line was added.
		_builder.append(" />");
		_builder.newLineIfNotEmpty();
		_builder.append("</div>");
		_builder.newLine();
		result = out.addStrElement(_builder.toString());
		return result;
	}
	
}
