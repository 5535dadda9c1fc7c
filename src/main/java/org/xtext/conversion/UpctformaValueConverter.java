package org.xtext.conversion;

import org.eclipse.xtext.common.services.DefaultTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractNullSafeConverter;
import org.eclipse.xtext.nodemodel.INode;

/**
 * EString takes a quoted string or a plain name: the quotes and escapes of a string are removed,
 * and values are always written back as strings.
 */
public class UpctformaValueConverter extends DefaultTerminalConverters {

	@ValueConverter(rule = "EString")
	public IValueConverter<String> EString() {
		return new AbstractNullSafeConverter<String>() {
			@Override
			protected String internalToValue(String string, INode node) throws ValueConverterException {
				// Only a leading quote decides. A plain name is returned exactly as written, with
				// no escape handling.
				boolean quoted = string.startsWith("'") || string.startsWith("\"");
				return quoted ? STRING().toValue(string, node) : string;
			}

			@Override
			protected String internalToString(String value) {
				// Values are always written back quoted, so a name read without quotes comes back
				// as a string literal.
				return STRING().toString(value);
			}
		};
	}
}
