package org.xtext.upctforma.generator.components.html.creativecommons;

import com.google.common.base.Objects;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.xtext.generator.helpers.ResourceHelper;

import zentavia.ContentUnit;
import zentavia.UnitLicenses;

public class HTMLCreativeCommons {
	/**
	 * Returns the builder itself; a license matching none of the seven tested values leaves it
	 * empty, so callers get an empty fragment.
	 */
	public static CharSequence render(final ContentUnit cu) {
		StringConcatenation _builder = new StringConcatenation();
		{
			UnitLicenses _license = cu.getLicense();
			// Objects.equal is null-safe, so a unit without a license falls through every branch
			// instead of throwing.
			boolean _equals = Objects.equal(_license, UnitLicenses.PRIVATE);
			if (_equals) {
				_builder.append("<img src=\"");
				// The unit type's numeric value is boxed and passed with the relative image path,
				// so whenever a license matches, the unit must have a non-null type or this call
				// fails.
				String _cdnResource = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/copyright.png");
				_builder.append(_cdnResource);
				_builder.append("\" class=\"img-responsive\" alt=\"Copyright\" />");
				// The notice follows the img tag directly on the same line, with no element
				// between them.
				_builder.append("All rights reserved.");
				// Ends the line just written, so each matching branch contributes exactly one line
				// of markup.
				_builder.newLineIfNotEmpty();
			} else {
				// Each else branch re-reads the license and tests the next value; the values are
				// distinct, so at most one branch emits output.
				UnitLicenses _license_1 = cu.getLicense();
				boolean _equals_1 = Objects.equal(_license_1, UnitLicenses.BY);
				if (_equals_1) {
					_builder.append("<a href=\"https://creativecommons.org/licenses/by/4.0/\" target=\"_blank\"><img src=\"");
					String _cdnResource_1 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/by.png");
					_builder.append(_cdnResource_1);
					_builder.append("\" class=\"img-responsive\" alt=\"License BY\"/></a>");
					_builder.newLineIfNotEmpty();
				} else {
					UnitLicenses _license_2 = cu.getLicense();
					boolean _equals_2 = Objects.equal(_license_2, UnitLicenses.BYSA);
					if (_equals_2) {
						_builder.append("<a href=\"https://creativecommons.org/licenses/by-sa/4.0/\" target=\"_blank\"><img src=\"");
						String _cdnResource_2 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/bysa.png");
						_builder.append(_cdnResource_2);
						_builder.append("\" class=\"img-responsive\" alt=\"License BY-SA\" /></a>");
						_builder.newLineIfNotEmpty();
					} else {
						UnitLicenses _license_3 = cu.getLicense();
						boolean _equals_3 = Objects.equal(_license_3, UnitLicenses.BYND);
						if (_equals_3) {
							_builder.append("<a  href=\"https://creativecommons.org/licenses/by-nd/4.0/\" target=\"_blank\"><img src=\"");
							String _cdnResource_3 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/bynd.png");
							_builder.append(_cdnResource_3);
							_builder.append("\" class=\"img-responsive\"  alt=\"License BY-ND\" /></a>");
							_builder.newLineIfNotEmpty();
						} else {
							UnitLicenses _license_4 = cu.getLicense();
							boolean _equals_4 = Objects.equal(_license_4, UnitLicenses.BYNC);
							if (_equals_4) {
								_builder.append("<a href=\"https://creativecommons.org/licenses/by-nc/4.0/\" target=\"_blank\"><img src=\"");
								String _cdnResource_4 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/bync.png");
								_builder.append(_cdnResource_4);
								_builder.append("\" class=\"img-responsive\" alt=\"License BY-NC\" /></a>");
								_builder.newLineIfNotEmpty();
							} else {
								UnitLicenses _license_5 = cu.getLicense();
								boolean _equals_5 = Objects.equal(_license_5, UnitLicenses.BYNCSA);
								if (_equals_5) {
									_builder.append("<a href=\"https://creativecommons.org/licenses/by-nc-sa/4.0/\" target=\"_blank\"><img src=\"");
									String _cdnResource_5 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/byncsa.png");
									_builder.append(_cdnResource_5);
									_builder.append("\" class=\"img-responsive\"  alt=\"License BY-NC-SA\" /></a>");
									_builder.newLineIfNotEmpty();
								} else {
									UnitLicenses _license_6 = cu.getLicense();
									boolean _equals_6 = Objects.equal(_license_6, UnitLicenses.BYNCND);
									// BYNCND is the last value tested and no else follows, so any
									// other value produces nothing.
									if (_equals_6) {
										_builder.append("<a href=\"https://creativecommons.org/licenses/by-nc-nd/4.0/\" target=\"_blank\"><img src=\"");
										String _cdnResource_6 = ResourceHelper.cdnResource(Integer.valueOf(cu.getType().getValue()), "img/byncnd.png");
										_builder.append(_cdnResource_6);
										_builder.append("\" class=\"img-responsive\" alt=\"License BY-NC-ND\" /></a>");
										_builder.newLineIfNotEmpty();
									}
								}
							}
						}
					}
				}
			}
		}
		return _builder;
	}
}
