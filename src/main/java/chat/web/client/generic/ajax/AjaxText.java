/*
 * Builds a text element that holds a message as its content plus a closeAll flag, which defaults
 * to false and is written as a property by prepareToGenerate.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.BooleanUtils;
import biz.statum.sdk.xml.BaseXml;

public class AjaxText extends BaseXml {

    private static final String TAG_NAME = "text";

    private static final String PRP_CLOSEALL = "closeAll";

    private boolean closeAll;

    public AjaxText() {
        super(TAG_NAME);
        this.closeAll = false;
    }

    public AjaxText(String text) {
        super(TAG_NAME);
        this.setContent(text);
        this.closeAll = false;
    }

    public AjaxText(String text, boolean closeAll) {
        super(TAG_NAME);
        this.setContent(text);
        this.closeAll = closeAll;
    }

    /**
     * closeAll is read here rather than at construction, so a setCloseAll call made beforehand is
     * the value that gets written.
     */
    public void prepareToGenerate() {
        addProperty(PRP_CLOSEALL, BooleanUtils.toString(closeAll));
    }

    public boolean isCloseAll() {
        return this.closeAll;
    }

    public void setCloseAll(boolean closeAll) {
        this.closeAll = closeAll;
    }
}
