/*
 * Builds an option element whose value property comes from the value field and whose content is
 * the display name given to the constructor.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

public class AjaxOption extends BaseXml {

    private static final String TAG_NAME = "option";

    private static final String PRP_VALUE = "value";

    private String value;

    public AjaxOption() {
        super(TAG_NAME);
    }

    public AjaxOption(String value, String name) {
        super(TAG_NAME);
        this.value = value;
        this.setContent(name);
    }

    /**
     * value is read here rather than at construction, so an earlier setValue call counts. The
     * no-argument constructor leaves value null.
     */
    public void prepareToGenerate() {
        addProperty(PRP_VALUE, value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
