/*
 * Builds a row element with no properties of its own, whose children are cells added all at once
 * through the constructor or one at a time with addCell.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

import java.util.Collection;

public class AjaxRow extends BaseXml {

    private static final String TAG_NAME = "row";

    public AjaxRow() {
        super(TAG_NAME);
    }

    public AjaxRow(Collection<? extends AjaxCell> cells) {
        super(TAG_NAME);
        this.addChilds(null, cells);
    }

    public void prepareToGenerate() {
        //nothing
    }

    public void addCell(AjaxCell cell) {
        this.addChild(null, cell);
    }
}
