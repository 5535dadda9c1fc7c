package org.xtext.generator;

import com.google.common.base.Objects;

import java.util.List;

import org.xtext.generator.helpers.HTMLHelper;

import zentavia.ContentElement;
import zentavia.Image;
import zentavia.ImageAlign;
import zentavia.ImageType;

public class ElementImage implements ContentGeneration<Image>
{
  @Override
  public Object generate(Image image, Output output, String secId, String title, List<ContentElement> elementTemplate, int i, Integer tipo, Integer tipoUnidad,
      String origin, int headingLevel)
  {
    String result = null;
    String align = null;
    align = ((image.getAlign() == ImageAlign.RIGHT) ? "text-right" : ((image.getAlign() == ImageAlign.CENTER) ? "text-center" : "text-left"));
    String url = null;
    // Unit types 4 and 5 embed images as base64 data URLs
    url = ((tipoUnidad != 4 && tipoUnidad != 5) ? HTMLHelper.sanitizeURI(image.getUrl()) : HTMLHelper.sanitizeBase64DataURL(image.getUrl()));
        
    result = output.addStrElement(
       "<div class=\"" + align + "\">"
       + "\n    <img loading=\"lazy\" src=\"" + url + "\" alt=\"" + HTMLHelper.sanitizeString(image.getAlt()) + "\" title=\"" + HTMLHelper.sanitizeString(image.getAlt()) + "\" class=\"img-responsive\""
       + "\n" + (Objects.equal(image.getType(), ImageType.FIT)
           ? "    style=\"width:100%;\" \n"
           :  (Objects.equal(image.getType(), ImageType.CUSTOM)
               ? "    style=\"width:" +  image.getWidth() + "px;height:" +  image.getHeight() + "px\"\n" + "\t\t      " 
               : "")) + " />"
        + "\n</div>\n");
    return result;
  }
}
