package org.xtext.generator;

import java.util.List;

import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;

import zentavia.ContentElement;
import zentavia.Text;

public class ElementText implements ContentGeneration<Text>
{
  @Override
  public Object generate(Text te, Output output, String secId, String title, List<ContentElement> elementTemplate, int i, Integer tipo, Integer tipoUnidad,
      String origin, int headingLevel)
  {
    String result = null;
    result = output.addStrElement(StringHelper.parse(StringHelper.replaceHeadings(HTMLHelper.sanitizeHtml(te.getHtml()), headingLevel), te));
    return result;
  }
}
