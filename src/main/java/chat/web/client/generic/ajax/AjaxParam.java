/*
 * Builds a param element that carries its value only as element content and has no properties, as
 * in the action parameter used by AjaxXml.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

public class AjaxParam extends BaseXml {

    private static final String TAG_NAME = "param";

    protected void prepareToGenerate() {
        //no props
    }

    public AjaxParam() {
        super(TAG_NAME);
    }

    public AjaxParam(String value) {
        super(TAG_NAME);
        this.setContent(value);
    }

}
